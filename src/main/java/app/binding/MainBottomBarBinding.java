package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class MainBottomBarBinding extends ViewDataBinding {
    /**
     * The base receives 2, the number of nested bindings held here (includeA, includeB). The
     * FrameLayout kept in container is distinct from root_.
     */
    public MainBottomBarBinding(DataBindingComponent bindingComponent, View root_, FrameLayout container, BottomAppBar bottomBar, DualEditBinding includeA, ProgressGridBinding includeB, Toolbar toolbar) {
        super(bindingComponent, root_, 2);
        this.container = container;
        this.bottomBar = bottomBar;
        this.includeA = includeA;
        this.includeB = includeB;
        this.toolbar = toolbar;

    }

    public final FrameLayout container;
    public final BottomAppBar bottomBar;
    public final DualEditBinding includeA;
    public final ProgressGridBinding includeB;
    public final Toolbar toolbar;

}
