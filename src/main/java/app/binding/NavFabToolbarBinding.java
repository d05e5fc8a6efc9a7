package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class NavFabToolbarBinding extends ViewDataBinding {
    /**
     * Two nested bindings, includeNav and includeBar, hence 2 for the base. Both nested bindings
     * come before fab and toolbar in the argument list.
     */
    public NavFabToolbarBinding(DataBindingComponent bindingComponent, View root_, ProgressStatusBinding includeNav, ProgressGridBinding includeBar, FloatingActionButton fab, Toolbar toolbar) {
        super(bindingComponent, root_, 2);
        this.includeNav = includeNav;
        this.includeBar = includeBar;
        this.fab = fab;
        this.toolbar = toolbar;

    }

    public final ProgressStatusBinding includeNav;
    public final ProgressGridBinding includeBar;
    public final FloatingActionButton fab;
    public final Toolbar toolbar;

}
