/*
 * Concrete binding for the recycler-and-bars holder that sets no view values. It tracks only
 * whether a rebind is pending, through a flag word written and read under the instance lock.
 * invalidateAll raises the word and calls requestRebind after leaving the lock, and
 * executeBindings resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;

import androidx.databinding.DataBindingComponent;

public final class RecyclerBottomBarBindingImpl extends RecyclerBottomBarBinding  {

    public static final SparseIntArray sViewIds;

    static {
        // Five keys map to slots 1 to 5; four of them also appear in the app-bar-recycler
        // binding's table.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296352, 1);
        sViewIds.put(2131296878, 2);
        sViewIds.put(2131296757, 3);
        sViewIds.put(2131296373, 4);
        sViewIds.put(2131296338, 5);
    }

    public long mDirtyFlags;

    public RecyclerBottomBarBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            FrameLayout container,
            BottomAppBar bottomBar,
            RecyclerView recycler,
            Toolbar toolbar
    ) {
        super(bindingComponent, root, container,bottomBar, recycler, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1;
        }
        // Called after the lock is released.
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
