/*
 * Appends a number, then a suffix, and returns the builder's whole text. For example, "w=" with 5
 * and "px" gives "w=5px".
 */
package format;

/** Small shared string-building helpers. */
public final class TextFormatter {
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
