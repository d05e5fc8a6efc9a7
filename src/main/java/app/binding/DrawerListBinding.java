package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DrawerListBinding extends ViewDataBinding {
    /**
     * One nested binding, content, hence 1 for the base. drawer and encodingList are plain views
     * kept as given.
     */
    public DrawerListBinding(DataBindingComponent bindingComponent, View root_, NavFabToolbarBinding content, DrawerLayout drawer, ListView encodingList) {
        super(bindingComponent, root_, 1);
        this.content = content;
        this.drawer = drawer;
        this.encodingList = encodingList;

    }

    public final NavFabToolbarBinding content;
    public final DrawerLayout drawer;
    public final ListView encodingList;

}
