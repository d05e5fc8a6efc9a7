/*
 * The binding for one option row of the more-options sheet, exposing its root layout, icon and
 * label.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import norvetec.countablepad.R;

/** bottom_sheet_more_options_item: an option row, icon and label. */
public final class BottomSheetMoreOptionsItemBinding extends PlainBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These are the slot indexes of the views with ids: icon at 1, label at 2.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.label, 2);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView label;

    /**
     * The constructor takes the root layout first, then the icon and label, matching the field
     * order.
     */
    public BottomSheetMoreOptionsItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ImageView icon, TextView label) {
        super(bindingComponent, root);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }
}
