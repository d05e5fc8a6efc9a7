package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ProgressGridFormBinding extends ProgressGridBinding {

    /**
     * Fifteen ids take slots 1 to 15, one for each view field. Slot 0 is not mapped.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296570, 1);
        sViewsWithIds.put(2131296569, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(2131296587, 4);
        sViewsWithIds.put(2131296586, 5);
        sViewsWithIds.put(2131296588, 6);
        sViewsWithIds.put(2131296599, 7);
        sViewsWithIds.put(2131296598, 8);
        sViewsWithIds.put(2131296600, 9);
        sViewsWithIds.put(2131296573, 10);
        sViewsWithIds.put(2131296572, 11);
        sViewsWithIds.put(2131296574, 12);
        sViewsWithIds.put(2131296567, 13);
        sViewsWithIds.put(2131296566, 14);
        sViewsWithIds.put(2131296568, 15);
    }

    public long dirtyFlags;

    /**
     * Only position counts when passing on: lockBar becomes barTwo and thumbUpBar becomes
     * barThree.
     */
    public ProgressGridFormBinding(DataBindingComponent component, View root, TextView numThumbPress, TextView messageThumbPress, ProgressBar progressBar, TextView numThumbDown, TextView messageThumbDown, ProgressBar lockBar, TextView numThumbUp, TextView messageThumbUp, ProgressBar thumbUpBar, TextView numOpens, TextView messageOpens, ProgressBar openBar, TextView numImpress, TextView messageImpress, ProgressBar impressBar) {
        super(component, root, numThumbPress, messageThumbPress, progressBar, numThumbDown, messageThumbDown, lockBar, numThumbUp, messageThumbUp, thumbUpBar, numOpens, messageOpens, openBar, numImpress, messageImpress, impressBar);
    }

    /**
     * Nothing is bound from data here, so a rebind only clears the flags.
     */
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

    /**
     * Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
