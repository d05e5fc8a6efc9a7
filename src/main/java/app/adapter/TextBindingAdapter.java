/*
 * Holds one mutable static int that every binding in the process shares.
 */
package app.adapter;

/** Settings of the text bindings: the mode a binding reads as it puts its text watcher on a field (0, plain). */
public final class TextBindingAdapter {
    public static int mode;

    private TextBindingAdapter() {
    }
}
