package app.binding;

import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DrawerListBinding extends ViewDataBinding {
    /**
     * One nested binding, includeHeader, hence 1 for the base. drawer and navList are plain views
     * kept as given.
     */
    public DrawerListBinding(DataBindingComponent bindingComponent, View root_, NavFabToolbarBinding includeHeader, DrawerLayout drawer, ListView navList) {
        super(bindingComponent, root_, 1);
        this.includeHeader = includeHeader;
        this.drawer = drawer;
        this.navList = navList;

    }

    public final NavFabToolbarBinding includeHeader;
    public final DrawerLayout drawer;
    public final ListView navList;

}
