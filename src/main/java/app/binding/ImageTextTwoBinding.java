package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import norvetec.countablepad.R;

public abstract class ImageTextTwoBinding extends ViewDataBinding {
    /**
     * The icon sits between the two texts in the argument list. Both texts are TextView, so
     * swapping titleText and subtitleText still compiles.
     */
    public ImageTextTwoBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout container, TextView titleText, ImageView icon, TextView subtitleText) {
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

    public static ImageTextTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_nav_item, parent, attachToParent);
    }
}
