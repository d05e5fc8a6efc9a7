/*
 * Gives every row action a default empty body, so a listener overrides only the actions its rows
 * use, and a tap on any other does nothing.
 */
package app.bottomsheet;

/**
 * What a sheet's rows do when tapped. NativeAdAdapter routes each row type to one entry point (see
 * ItemClickListener); a sheet's listener overrides the entry points its rows use, the others do nothing.
 */
public interface OptionsListener {
    /** A row of type Int.MAX_VALUE or a header action, with the row's id. */
    default void onItemClick(int id) {
    }

    /**
     * Takes a position rather than an id; ItemClickListener never calls it.
     */
    default void onItemSelected(int position) {
    }

    default void onEdit() {
    }

    default void onShare() {
    }

    default void onInfo() {
    }

    default void onRegister() {
    }

    default void onDelete() {
    }

    default void onMove() {
    }

    default void onPin() {
    }

    default void onUnpin() {
    }

    default void onChangeColor() {
    }

    default void onCharacterEncoding() {
    }

    default void onReview() {
    }

    default void onFind() {
    }

    default void onOpenWith() {
    }

    default void onLoad() {
    }

    /**
     * onPrint through onCopy have no branch in ItemClickListener, so taps routed there never reach
     * them.
     */
    default void onPrint() {
    }

    default void onSendText() {
    }

    default void onSaveTextFile() {
    }

    default void onMakeCopy() {
    }

    default void onCopy() {
    }
}
