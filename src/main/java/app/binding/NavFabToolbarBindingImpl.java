/*
 * Concrete binding that owns two nested bindings, register and counter, and folds their state into
 * its own. invalidateAll marks itself and both children before requesting a rebind, and
 * hasPendingBindings is true if its own word or either child is dirty. executeBindings clears its
 * own word, then runs the pending bindings of counter and then register. Counter goes before
 * register in each of these methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class NavFabToolbarBindingImpl extends NavFabToolbarBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewIds;

    static {
        // Six slots: 0 is the root, 1 holds the counter include, 2 is counter, 3 is the
        // content_register include, and 4 and 5 come from the keys below.
        includes = new IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"content_register"}, new int[]{3}, new int[]{2131492919});
        includes.setIncludes(1, new String[]{"counter"}, new int[]{2}, new int[]{2131492923});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296878, 4);
        sViewIds.put(2131296499, 5);
    }

    public long mDirtyFlags;


    public NavFabToolbarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            ProgressStatusBinding register,
            ProgressGridBinding counter,
            FloatingActionButton fab,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, register, counter, fab, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, from the two nested bindings. counter and register are
            // invalidated before the rebind is requested.
            this.mDirtyFlags = 0x4;
        }
        this.counter.invalidateAll();
        this.register.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.counter.hasPendingBindings()) {
            return true;
        }
        // Checked only when both the own word and counter report nothing pending.
        if (this.register.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        this.counter.executePendingBindings();
        this.register.executePendingBindings();
    }
}
