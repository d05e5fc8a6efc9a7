/*
 * Concrete binding that forwards subtitle, title and mboundView0 to the abstract holder, where
 * mboundView0 becomes the root field. It binds nothing: its dirty-flag word goes to 0x1 in
 * invalidateAll and back to 0 in executeBindings, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class TwoTextLayoutBindingImpl extends TwoTextLayoutBinding  {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // Two keys map to slots 1 and 2; both also appear in the image-text-two binding's table.
        sViewIds.put(2131296597, 1);
        sViewIds.put(2131296562, 2);
    }

    public TwoTextLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            TextView subtitle,
            TextView title,
            ConstraintLayout mboundView0
    ) {
        super(bindingComponent, root, subtitle, title, mboundView0);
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
