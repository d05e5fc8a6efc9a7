/*
 * The binding for a bottom sheet group header, exposing its title, action text and root layout as
 * fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import norvetec.countablepad.R;

/** bottom_sheet_item_group_header: a group's title, with an action text beside it. */
public final class BottomSheetItemGroupHeaderBinding extends PlainBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These are the slot indexes of the views with ids: title at 1, action at 2.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.action, 2);
    }

    public final TextView action;
    public final TextView title;
    public final ConstraintLayout rootLayout;

    /**
     * The constructor takes action before title, so callers must pass them in that order.
     */
    public BottomSheetItemGroupHeaderBinding(Object bindingComponent, View root, TextView action, TextView title, ConstraintLayout rootLayout) {
        super(bindingComponent, root);
        this.action = action;
        this.title = title;
        this.rootLayout = rootLayout;
    }
}
