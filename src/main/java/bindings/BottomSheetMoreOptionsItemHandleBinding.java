/*
 * The binding for the more-options sheet's handle, which includes the title layout inside its root
 * LinearLayout.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import norvetec.countablepad.R;

/** bottom_sheet_more_options_item_handle: the sheet's header, holding its title row. */
public final class BottomSheetMoreOptionsItemHandleBinding extends BottomSheetMoreOptionsListView {

    public static final IncludedLayouts includes;

    static {
        // There are two view slots: view 0 is the container, and the title layout is included into
        // slot 1.
        includes = new IncludedLayouts(2);
        includes.setIncludes(0, new String[]{"bottom_sheet_more_options_item_title"}, new int[]{1}, new int[]{R.layout.bottom_sheet_more_options_item_title});
    }

    public BottomSheetMoreOptionsItemHandleBinding(Object bindingComponent, View root, LinearLayout rootLayout, BottomSheetMoreOptionsItemHandleView includedLayout) {
        // The superclass keeps the root layout and the included title binding.
        super(bindingComponent, root, rootLayout, includedLayout);
    }
}
