/*
 * Concrete binding that owns two nested bindings, counter and content, and treats them as part of
 * its own pending state. invalidateAll marks itself and both children, and hasPendingBindings
 * returns true if any of the three is dirty. executeBindings clears its own word, then runs the
 * pending bindings of counter and then content. Counter is handled first in all three methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class MainBottomBarBindingImpl extends MainBottomBarBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewIds;

    static {
        // Seven slots: 0 is the root, 1 holds the counter include, 2 is counter, 3 is content, and
        // 4 to 6 come from the keys below.
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"content_edit"}, new int[]{3}, new int[]{2131492916});
        includes.setIncludes(1, new String[]{"counter"}, new int[]{2}, new int[]{2131492923});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296878, 4);
        sViewIds.put(2131296373, 5);
        sViewIds.put(2131296338, 6);
    }

    public long mDirtyFlags;


    public MainBottomBarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            FrameLayout container,
            BottomAppBar bottomBar,
            DualEditBinding content,
            ProgressGridBinding counter,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, container,bottomBar, content, counter, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, with 2 being the count passed to the base. counter and content are
            // reset too, before the rebind is requested.
            this.mDirtyFlags = 0x4;
        }
        this.counter.invalidateAll();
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
        // Short-circuits: once counter reports pending work, content is not asked.
        if (this.counter.hasPendingBindings()) {
            return true;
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
        // Flushed after the own word is reset and outside the lock, counter before content.
        this.counter.executePendingBindings();
        this.content.executePendingBindings();
    }
}
