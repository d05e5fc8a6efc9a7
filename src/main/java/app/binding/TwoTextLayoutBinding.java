/*
 * Abstract holder for a title, a subtitle and a constraint layout container, all assigned once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TwoTextLayoutBinding extends ViewDataBinding {
    public TwoTextLayoutBinding(DataBindingComponent bindingComponent, View root_, TextView subtitle, TextView title, ConstraintLayout container) {
        super(bindingComponent, root_, 0);
        // The container argument lands in the field named root, and the constructor takes subtitle
        // before title.
        this.root = container;
        this.title = title;
        this.subtitle = subtitle;

    }

    public final ConstraintLayout root;
    public final TextView title;
    public final TextView subtitle;

}
