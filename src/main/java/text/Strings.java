/*
 * Static-only helpers; the private constructor prevents instantiation.
 */
package text;

/** String helpers of the binding mappers. */
public final class Strings {
    private Strings() {
    }

    /** The prefix followed by the value, as in "The tag for x is invalid. Received: " + tag. */
    public static String withPrefix(Object value, String prefix) {
        // Java string concatenation writes a null value as the text null.
        return prefix + value;
    }
}
