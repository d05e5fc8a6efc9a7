/*
 * Concrete binding over CardTextBinding for a container and one detail text view. It binds no
 * values and keeps only a dirty-flag word, handled inside the instance lock: invalidateAll sets it
 * to 0x1, hasPendingBindings tests it and executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class TextOnlyBinding extends CardTextBinding  {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // One key maps to slot 1; mboundView0 and txtDetail are passed on to the CardTextBinding
        // constructor.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296601, 1);
    }

    public TextOnlyBinding(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout mboundView0,
            TextView txtDetail
    ) {
        super(bindingComponent, root, mboundView0, txtDetail);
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
