/*
 * The binding of the title layout that the handle includes. It adds only the id-to-slot map to the
 * fields its superclass holds.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import norvetec.countablepad.R;

/** bottom_sheet_more_options_item_title: icon, title and subtitle between spaces, over a divider. */
public final class BottomSheetMoreOptionsItemTitleBinding extends BottomSheetMoreOptionsItemHandleView {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These are the slot indexes of the views with ids: icon 2, title 3, subtitle 4, divider
        // 7. Slots not listed here are not reached through an id.
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.subtitle, 4);
        viewsWithIds.put(R.id.divider, 7);
    }

    public BottomSheetMoreOptionsItemTitleBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View divider, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, root, rootLayout, divider, icon, subtitle, title);
    }
}
