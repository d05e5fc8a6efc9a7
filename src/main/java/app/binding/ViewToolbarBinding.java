package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import base.BindingBase;
import base.BindingComponent;

public abstract class ViewToolbarBinding extends BindingBase {
    /**
     * No nested bindings, so 0 goes to the base. view is a plain View.
     */
    public ViewToolbarBinding(BindingComponent bindingComponent, View root_, View view, Toolbar toolbar) {
        super(bindingComponent, root_, 0);
        this.view = view;
        this.toolbar = toolbar;

    }

    public final View view;
    public final Toolbar toolbar;

}
