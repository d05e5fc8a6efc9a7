package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import base.BindingBase;
import base.BindingComponent;

public abstract class CoordinatorToolbarBinding extends BindingBase {
    /**
     * One nested binding, includeCounter, matching the count 1 given to the base. coordinator and
     * toolbar are plain views.
     */
    public CoordinatorToolbarBinding(BindingComponent bindingComponent, View root_, EditScrollBinding includeCounter, CoordinatorLayout coordinator, Toolbar toolbar) {
        super(bindingComponent, root_, 1);
        this.includeCounter = includeCounter;
        this.coordinator = coordinator;
        this.toolbar = toolbar;

    }

    public final EditScrollBinding includeCounter;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;

}
