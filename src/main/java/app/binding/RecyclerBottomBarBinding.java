/*
 * Abstract holder for four views, a frame container, a bottom app bar, a recycler and a toolbar,
 * each kept in a public final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBottomBarBinding extends ViewDataBinding {
    public RecyclerBottomBarBinding(DataBindingComponent bindingComponent, View root_, FrameLayout container, BottomAppBar bottomBar, RecyclerView recycler, Toolbar toolbar) {
        // 0 as the base's local field count, so no nested binding is tracked here.
        super(bindingComponent, root_, 0);
        this.container = container;
        this.bottomBar = bottomBar;
        this.recycler = recycler;
        this.toolbar = toolbar;

    }

    public final FrameLayout container;
    public final BottomAppBar bottomBar;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

}
