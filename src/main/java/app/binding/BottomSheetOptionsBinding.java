/*
 * Binding for the options bottom sheet that declares which layouts are included at which view
 * positions. It forwards every invalidate, pending check and execute to the included bindings. Its
 * own dirty flag has a single bit, which invalidateAll sets and executeBindings clears, and it
 * carries no data because nothing else is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import bindings.BottomSheetMoreOptionsListView;
import norvetec.countablepad.R;

/**
 * bottom_sheet_options: the handle on top, then thirteen option rows and the ad row in a scroll view. Nothing is bound
 * but the includes, which are rebound with it.
 */
public final class BottomSheetOptionsBinding extends ScrollContentBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Views take indexes 0 to 17: the handle is at 2, the fourteen rows at 3 to 16 and the
        // scroll view at 17; setIncludes' first argument is the parent view's index.
        includes = new IncludedLayouts(18);
        includes.setIncludes(0, new String[]{"bottom_sheet_more_options_item_handle"}, new int[]{2}, new int[]{R.layout.bottom_sheet_more_options_item_handle});
        String[] names = new String[14];
        int[] indexes = new int[14];
        int[] layoutIds = new int[14];
        for (int i = 0; i < 14; i++) {
            // For i from 0 to 12 the thirteen item rows land at indexes 3 to 15, and i 13 puts the
            // ad row at 16.
            names[i] = i < 13 ? "bottom_sheet_item" : "bottom_sheet_item_ad";
            indexes[i] = i + 3;
            layoutIds[i] = i < 13 ? R.layout.bottom_sheet_item : R.layout.bottom_sheet_item_ad;
        }
        includes.setIncludes(1, names, indexes, layoutIds);
        viewsWithIds = new SparseIntArray();
        // The scroll view is found by its id and takes index 17, the one after the includes.
        viewsWithIds.put(R.id.item_scroll_view, 17);
    }

    public long dirtyFlags;

    public BottomSheetOptionsBinding(DataBindingComponent bindingComponent, View root, AdTemplateBinding includeHeader, ImageTextBinding itemOne, ImageTextBinding itemTwo, ImageTextBinding itemThree, ImageTextBinding itemFour, ImageTextBinding itemFive, BottomSheetMoreOptionsListView itemHandle, ImageTextBinding itemSix, ImageTextBinding itemSeven, ImageTextBinding itemEight, ImageTextBinding itemNine,
            ImageTextBinding itemTen, ImageTextBinding itemEleven, NestedScrollView itemScrollView, ImageTextBinding itemTwelve, ImageTextBinding itemThirteen) {
        super(bindingComponent, root, includeHeader, itemOne, itemTwo, itemThree, itemFour, itemFive, itemHandle, itemSix, itemSeven, itemEight, itemNine, itemTen, itemEleven, itemScrollView, itemTwelve, itemThirteen);
    }

    private ViewDataBinding[] included() {
        // Builds a new array on each call, so the three methods always see the current fields, in
        // this order; every field must be non-null or the loops throw.
        return new ViewDataBinding[]{includeHeader, itemOne, itemTwo, itemThree, itemFour, itemFive, itemHandle, itemSix, itemSeven, itemEight, itemNine, itemTen, itemEleven, itemTwelve, itemThirteen};
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so assigning it is the same as setting the bit.
            dirtyFlags = 0x1L;
        }
        for (ViewDataBinding binding : included()) {
            binding.invalidateAll();
        }
        // requestRebind schedules executeBindings for the next frame instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under, while the include checks run outside that lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding binding : included()) {
            if (binding.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so an invalidateAll that arrives during the include pass
            // sets it again and is not lost.
            dirtyFlags = 0;
        }
        for (ViewDataBinding binding : included()) {
            // executePendingBindings lets an include with nothing pending return without doing
            // work.
            binding.executePendingBindings();
        }
    }
}
