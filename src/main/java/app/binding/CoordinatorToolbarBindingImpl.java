/*
 * Concrete binding that wraps one nested binding, content, and keeps its dirty state in step with
 * it. hasPendingBindings is true when this binding's own flag word or content reports pending
 * work. executeBindings clears the own word, then flushes content synchronously; no view values
 * are set here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class CoordinatorToolbarBindingImpl extends CoordinatorToolbarBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewIds;

    static {
        // Four slots: 0 for the root, 1 for the included layout named content_folder, and 2 and 3
        // from the keys below.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"content_folder"}, new int[]{1}, new int[]{2131492917});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296352, 2);
        sViewIds.put(2131296878, 3);
    }

    public long mDirtyFlags;

    public CoordinatorToolbarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            EditScrollBinding content,
            CoordinatorLayout coordinator,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, content, coordinator, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is 1 << 1, with 1 being the count passed to the base. content is also
            // invalidated before rebinding.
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
        // Runs after the own flag is cleared and outside the lock, so content's pass does not hold
        // this binding's monitor.
        this.content.executePendingBindings();
    }
}
