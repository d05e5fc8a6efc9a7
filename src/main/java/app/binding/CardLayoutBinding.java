/*
 * Holds typed references to six views: two constraint layouts, a frame, two image views and a text
 * view. Zero goes to the base as the local field count, and subclasses add the dirty-flag
 * handling.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout frame;

    public final ConstraintLayout contentLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView caption;

    /**
     * Views bind by position: the first ConstraintLayout becomes rootLayout and the second
     * contentLayout, the first ImageView leftIcon and the second rightIcon. Swapping two arguments
     * of the same type compiles but binds the wrong view.
     */
    public CardLayoutBinding(DataBindingComponent component, View root, ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, ImageView icon, ImageView icon2, TextView textView) {
        super(component, root, 0);
        this.rootLayout = constraintLayout;
        this.frame = frameLayout;
        this.contentLayout = constraintLayout2;
        this.leftIcon = icon;
        this.rightIcon = icon2;
        this.caption = textView;
    }
}
