package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BindingBase;
import base.BindingComponent;

public abstract class ImageTextTwoBinding extends BindingBase {
    /**
     * The icon sits between the two texts in the argument list. Both texts are TextView, so
     * swapping titleText and subtitleText still compiles.
     */
    public ImageTextTwoBinding(BindingComponent bindingComponent, View root_, ConstraintLayout container, TextView titleText, ImageView icon, TextView subtitleText) {
        super(bindingComponent, root_, 0);
        this.container = container;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;

    }

    public final ConstraintLayout container;
    public final TextView titleText;
    public final ImageView icon;
    public final TextView subtitleText;

}
