/*
 * Concrete binding for the view-and-toolbar holder that only tracks a pending-rebind flag.
 * invalidateAll sets it to 0x1 and requests a rebind, and executeBindings clears it without
 * touching either view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

public final class ViewToolbarAltBindingImpl extends ViewToolbarAltBinding  {

    public static final SparseIntArray sViewIds;

    static {
        // Two keys map to slots 1 and 2; the second key is shared with the other two
        // view-and-toolbar tables, while the first differs.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296428, 1);
        sViewIds.put(2131296878, 2);
    }

    public long mDirtyFlags;

    public ViewToolbarAltBindingImpl(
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
