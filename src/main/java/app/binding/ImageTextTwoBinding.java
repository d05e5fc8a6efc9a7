/*
 * Abstract holder for a container, two text views and an icon, plus a static inflate that builds
 * the binding from the bottom_sheet_nav_item layout. The base receives 0 as its local field count.
 */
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
     * swapping count and label still compiles.
     */
    public ImageTextTwoBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout container, TextView count, ImageView icon, TextView label) {
        super(bindingComponent, root_, 0);
        this.container = container;
        this.count = count;
        this.icon = icon;
        this.label = label;

    }

    public final ConstraintLayout container;
    public final TextView count;
    public final ImageView icon;
    public final TextView label;

    /**
     * DataBindingUtil.inflate builds the views and the binding for that layout. parent and
     * attachToParent behave as for LayoutInflater, so with attachToParent false the root is not
     * added to parent.
     */
    public static ImageTextTwoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_nav_item, parent, attachToParent);
    }
}
