/*
 * The abstract type the handle binding uses for its included title, holding the title layout's
 * root, divider, icon, subtitle and title views.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The binding of bottom_sheet_more_options_item_title, as the handle that includes it sees it. */
public abstract class BottomSheetMoreOptionsItemHandleView extends PlainBinding {

    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Instances come from concrete subclasses such as BottomSheetMoreOptionsItemTitleBinding,
     * which pass in all five views.
     */
    protected BottomSheetMoreOptionsItemHandleView(Object bindingComponent, View root, ConstraintLayout rootLayout, View divider, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, root);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
