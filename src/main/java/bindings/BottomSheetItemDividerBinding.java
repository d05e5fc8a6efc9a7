/*
 * The binding for the bottom sheet's divider row, which gives callers only its root view.
 */
package bindings;

import android.view.View;

/** bottom_sheet_item_divider: a divider row, nothing bound. */
public final class BottomSheetItemDividerBinding extends PlainBinding {
    public BottomSheetItemDividerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root);
    }
}
