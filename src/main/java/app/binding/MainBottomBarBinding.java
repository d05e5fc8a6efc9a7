package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class MainBottomBarBinding extends ViewDataBinding {
    /**
     * The base receives 2, the number of nested bindings held here (content, counter). The
     * FrameLayout kept in container is distinct from root_.
     */
    public MainBottomBarBinding(DataBindingComponent bindingComponent, View root_, FrameLayout container, BottomAppBar bottomBar, DualEditBinding content, ProgressGridBinding counter, Toolbar toolbar) {
        super(bindingComponent, root_, 2);
        this.container = container;
        this.bottomBar = bottomBar;
        this.content = content;
        this.counter = counter;
        this.toolbar = toolbar;

    }

    public final FrameLayout container;
    public final BottomAppBar bottomBar;
    public final DualEditBinding content;
    public final ProgressGridBinding counter;
    public final Toolbar toolbar;

}
