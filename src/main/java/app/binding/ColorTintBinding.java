/*
 * Base for one color item: a constraint layout root, an icon image view and a ColorStateList slot
 * that subclasses fill through setTintList and read when bindings run.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ColorTintBinding extends ViewDataBinding {

    /**
     * Stays null until setTintList runs; ColorTintViewBinding hands whatever is here, null
     * included, to its tint target.
     */
    public ColorStateList tintList;

    public final ConstraintLayout rootLayout;

    public final ImageView icon;

    public ColorTintBinding(DataBindingComponent component, View root, ConstraintLayout constraintLayout, ImageView imageView) {
        super(component, root, 0);
        this.rootLayout = constraintLayout;
        this.icon = imageView;
    }

    public abstract void setTintList(ColorStateList colorStateList);
}
