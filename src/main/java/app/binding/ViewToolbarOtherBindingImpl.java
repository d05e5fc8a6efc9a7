/*
 * Concrete binding for the view-and-toolbar holder that keeps only a dirty-flag word under the
 * instance lock. invalidateAll raises it and requests a rebind, and executeBindings lowers it to 0
 * with no view changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.DataBindingComponent;

public final class ViewToolbarOtherBindingImpl extends ViewToolbarOtherBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296430, 1);
        sViewIds.put(2131296878, 2);
    }

    public long mDirtyFlags;

    public ViewToolbarOtherBindingImpl(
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
            // 0x1 is 1 << 0 for a local field count of 0, and the assignment replaces any earlier
            // value rather than adding a bit.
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
