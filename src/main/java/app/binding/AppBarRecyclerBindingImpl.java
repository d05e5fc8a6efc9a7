/*
 * Concrete subclass that forwards its five views to the abstract holder and keeps a single
 * dirty-flag word. invalidateAll sets the word and requests a rebind, and hasPendingBindings
 * reports whether it is non-zero. executeBindings only resets it, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

public final class AppBarRecyclerBindingImpl extends AppBarRecyclerBinding  {

    public static final SparseIntArray sViewIds;

    static {
        // Five keys map to slots 1 to 5, the same count as the views the constructor takes.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296352, 1);
        sViewIds.put(2131296338, 2);
        sViewIds.put(2131296757, 3);
        sViewIds.put(2131296499, 4);
        sViewIds.put(2131296373, 5);
    }

    public long mDirtyFlags;

    public AppBarRecyclerBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            FrameLayout container,
            AppBarLayout appBar,
            BottomAppBar bottomBar,
            FloatingActionButton fab,
            RecyclerView recycler
    ) {
        super(bindingComponent, root, container, appBar, bottomBar, fab, recycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is 1 << 0, the bit just past a local field count of 0; plain assignment also
            // drops any earlier value.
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
