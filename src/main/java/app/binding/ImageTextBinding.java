/*
 * Abstract holder for a constraint layout container, an image and a text label, assigned once in
 * its constructor; the base receives 0 as its local field count, so none of them is observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout container, ImageView image, TextView label) {
        super(bindingComponent, root_, 0);
        this.container = container;
        this.image = image;
        this.label = label;

    }

    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView label;

}
