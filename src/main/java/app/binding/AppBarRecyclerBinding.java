/*
 * Abstract holder for five views that its subclass constructor hands in: a frame container, an app
 * bar, a bottom app bar, a floating action button and a recycler. The fields are final and public,
 * assigned once, with no accessors.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public AppBarRecyclerBinding(DataBindingComponent bindingComponent, View root_, FrameLayout container, AppBarLayout appBar, BottomAppBar bottomBar, FloatingActionButton fab,
            RecyclerView recycler) {
        // 0 as the base's local field count, so none of these five views is tracked as a nested
        // binding or observed field.
        super(bindingComponent, root_, 0);
        this.container = container;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.recycler = recycler;

    }

    public final FrameLayout container;
    public final AppBarLayout appBar;
    public final BottomAppBar bottomBar;
    public final FloatingActionButton fab;
    public final RecyclerView recycler;

}
