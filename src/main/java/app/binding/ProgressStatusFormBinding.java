/*
 * Concrete progress status binding that keeps one dirty bit. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it and binds no view, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ProgressStatusFormBinding extends ProgressStatusBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three fixed ids map to indices 1 to 3; index 0 is not in the table.
        sViewsWithIds.put(2131296759, 1);
        sViewsWithIds.put(2131296758, 2);
        sViewsWithIds.put(2131296750, 3);
    }

    public long dirtyFlags;

    public ProgressStatusFormBinding(DataBindingComponent component, View root, ProgressBar progress, TextView textView, TextView textView2) {
        super(component, root, progress, textView, textView2);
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
            // Overwrites the flags with 0x1, so hasPendingBindings is true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
