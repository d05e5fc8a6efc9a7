/*
 * Concrete binding around one nested binding, content, with a drawer and a list kept as plain
 * views. Its dirty state is its own flag word combined with content's. invalidateAll marks both,
 * hasPendingBindings checks its own word and then content, and executeBindings clears its own word
 * before running content's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class DrawerListBindingImpl extends DrawerListBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewIds;

    static {
        // Three slots: 0 for the root, 1 for the included layout named app_bar_register, and 2
        // from the single key below.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"app_bar_register"}, new int[]{1}, new int[]{2131492901});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296475, 2);
    }

    public long mDirtyFlags;

    public DrawerListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            NavFabToolbarBinding content,
            DrawerLayout drawer,
            ListView encodingList
    ) {
        super(bindingComponent, root, content, drawer, encodingList);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1 with one nested binding. The assignment drops any other bit, and
            // content is invalidated before the rebind.
            this.mDirtyFlags = 0x2;
        }
        this.content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own word is 0; the nested answer then decides the result.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.content.executePendingBindings();
    }
}
