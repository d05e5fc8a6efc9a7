/*
 * Abstract holder for a plain view and a toolbar, with the same shape as the other two
 * view-and-toolbar holders; the base receives 0 local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ViewToolbarBinding extends ViewDataBinding {
    public ViewToolbarBinding(DataBindingComponent bindingComponent, View root_, View view, Toolbar toolbar) {
        super(bindingComponent, root_, 0);
        this.view = view;
        this.toolbar = toolbar;

    }

    public final View view;
    public final Toolbar toolbar;

}
