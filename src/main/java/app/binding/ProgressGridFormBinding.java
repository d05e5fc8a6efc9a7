/*
 * Concrete progress grid binding whose only work is a dirty bit. invalidateAll sets 0x1 and
 * requests a rebind, executeBindings clears it without updating any view, and hasPendingBindings
 * reads it. Every read and write of the bit holds the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ProgressGridFormBinding extends ProgressGridBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen fixed ids map to indices 1 to 15, as many as the views the constructor takes;
        // index 0 is absent from the table.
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
     * All fifteen views go to ProgressGridBinding in the order given.
     */
    public ProgressGridFormBinding(DataBindingComponent component, View root, TextView labelOne, TextView labelTwo, ProgressBar barOne, TextView labelThree, TextView labelFour, ProgressBar barTwo, TextView labelFive, TextView labelSix, ProgressBar barThree, TextView labelSeven, TextView labelEight, ProgressBar barFour, TextView labelNine, TextView labelTen, ProgressBar barFive) {
        super(component, root, labelOne, labelTwo, barOne, labelThree, labelFour, barTwo, labelFive, labelSix, barThree, labelSeven, labelEight, barFour, labelNine, labelTen, barFive);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a pass only marks the binding clean, and
            // hasPendingBindings stays false until invalidateAll runs again.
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
