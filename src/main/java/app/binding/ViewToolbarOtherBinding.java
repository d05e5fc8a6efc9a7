package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import base.BindingBase;
import base.BindingComponent;

public abstract class ViewToolbarOtherBinding extends BindingBase {
    /**
     * Same shape as ViewToolbarBinding and ViewToolbarAltBinding. The fields are set once and
     * never reassigned.
     */
    public ViewToolbarOtherBinding(BindingComponent bindingComponent, View root_, View view, Toolbar toolbar) {
        super(bindingComponent, root_, 0);
        this.view = view;
        this.toolbar = toolbar;

    }

    public final View view;
    public final Toolbar toolbar;

}
