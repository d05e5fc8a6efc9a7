/*
 * Concrete binding for the view-and-toolbar holder whose whole job at rebind time is resetting a
 * flag word. invalidateAll writes 0x1 under the lock and then calls requestRebind, and
 * executeBindings writes 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

public final class ViewToolbarBindingImpl extends ViewToolbarBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296429, 1);
        sViewIds.put(2131296878, 2);
    }

    public long mDirtyFlags;

    public ViewToolbarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            View view,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, view, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // True only between an invalidateAll and the next executeBindings, as nothing else
                // in this class writes the word.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
