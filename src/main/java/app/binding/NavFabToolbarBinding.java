package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class NavFabToolbarBinding extends ViewDataBinding {
    /**
     * Two nested bindings, register and counter, hence 2 for the base. Both nested bindings
     * come before fab and toolbar in the argument list.
     */
    public NavFabToolbarBinding(DataBindingComponent bindingComponent, View root_, ProgressStatusBinding register, ProgressGridBinding counter, FloatingActionButton fab, Toolbar toolbar) {
        super(bindingComponent, root_, 2);
        this.register = register;
        this.counter = counter;
        this.fab = fab;
        this.toolbar = toolbar;

    }

    public final ProgressStatusBinding register;
    public final ProgressGridBinding counter;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;

}
