/*
 * Keeps one dirty flag under the binding's own lock. Every step of marking, querying and running
 * bindings is passed on to the included bindings only after that lock is released, so no other
 * binding is called while it is held. The ViewDataBinding base gets one local-field slot per
 * include.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of a layout that binds views and includes but no variables: one dirty bit, and the included bindings
 * rebound with it.
 */
public abstract class PlainBinding extends ViewDataBinding {

    public long dirtyFlags;

    private final ViewDataBinding[] included;

    protected PlainBinding(Object bindingComponent, View root, ViewDataBinding... included) {
        super(bindingComponent, root, included.length);
        this.included = included;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        for (ViewDataBinding binding : included) {
            binding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding binding : included) {
            if (binding.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the includes run, so an invalidateAll that arrives
            // meanwhile sets it again and is not lost.
            dirtyFlags = 0;
        }
        for (ViewDataBinding binding : included) {
            binding.executePendingBindings();
        }
    }
}
