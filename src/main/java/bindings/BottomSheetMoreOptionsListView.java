/*
 * Holds the root linear layout and one included binding, which is also passed to PlainBinding, so
 * marking, checking and running bindings on this binding reach the included one too.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

/** The binding of bottom_sheet_more_options_item_handle, as the sheets that include it see it. */
public abstract class BottomSheetMoreOptionsListView extends PlainBinding {

    public final LinearLayout rootLayout;
    public final BottomSheetMoreOptionsItemHandleView includedLayout;

    protected BottomSheetMoreOptionsListView(Object bindingComponent, View root, LinearLayout rootLayout, BottomSheetMoreOptionsItemHandleView includedLayout) {
        super(bindingComponent, root, includedLayout);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
    }
}
