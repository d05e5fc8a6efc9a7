/*
 * The binding for the more-options bottom sheet: an included handle layout above a RecyclerView of
 * options.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.recyclerview.widget.RecyclerView;

import norvetec.countablepad.R;

/** bottom_sheet_more_options: the sheet's handle, then its list of options. */
public final class BottomSheetMoreOptionsBinding extends PlainBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // There are three view slots: under view 0, the handle layout is included at slot 1, and
        // the recycler, found by its id, takes slot 2.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"bottom_sheet_more_options_item_handle"}, new int[]{1}, new int[]{R.layout.bottom_sheet_more_options_item_handle});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler, 2);
    }

    public final BottomSheetMoreOptionsListView includedLayout;
    public final RecyclerView recycler;

    public BottomSheetMoreOptionsBinding(Object bindingComponent, View root, BottomSheetMoreOptionsListView includedLayout, RecyclerView recycler) {
        // The included handle binding is passed to the superclass as well as kept in
        // includedLayout.
        super(bindingComponent, root, includedLayout);
        this.includedLayout = includedLayout;
        this.recycler = recycler;
    }
}
