/*
 * Abstract holder for a plain view and a toolbar, kept in public final fields set once by the
 * constructor; the base gets 0 as its local field count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ViewToolbarOtherBinding extends ViewDataBinding {
    public ViewToolbarOtherBinding(DataBindingComponent bindingComponent, View root_, View view, Toolbar toolbar) {
        super(bindingComponent, root_, 0);
        this.view = view;
        this.toolbar = toolbar;

    }

    public final View view;
    public final Toolbar toolbar;

}
