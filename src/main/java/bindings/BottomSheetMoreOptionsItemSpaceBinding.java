/*
 * The binding for an empty spacer row in the more-options sheet.
 */
package bindings;

import android.view.View;

/** bottom_sheet_more_options_item_space: an empty row, nothing bound. */
public final class BottomSheetMoreOptionsItemSpaceBinding extends PlainBinding {
    public BottomSheetMoreOptionsItemSpaceBinding(View root) {
        super(null, root);
        // The root's tag is cleared, then set by setRootTag, and then invalidateAll asks for a
        // full first bind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
