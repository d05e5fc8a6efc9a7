package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {
    /**
     * One nested binding, content, matching the count 1 given to the base. coordinator and
     * toolbar are plain views.
     */
    public CoordinatorToolbarBinding(DataBindingComponent bindingComponent, View root_, EditScrollBinding content, CoordinatorLayout coordinator, Toolbar toolbar) {
        super(bindingComponent, root_, 1);
        this.content = content;
        this.coordinator = coordinator;
        this.toolbar = toolbar;

    }

    public final EditScrollBinding content;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;

}
