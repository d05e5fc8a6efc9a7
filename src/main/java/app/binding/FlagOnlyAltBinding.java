/*
 * Binding with no views or data of its own. invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FlagOnlyAltBinding extends ViewDataBinding {

    public long dirtyFlags;

    /**
     * Component, root and local field count pass to the base unchanged.
     */
    public FlagOnlyAltBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
