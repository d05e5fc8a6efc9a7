/*
 * Concrete card binding whose only state is one dirty bit. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set. All three lock on the instance while they read or write the bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class CardLayoutFormBinding extends CardLayoutBinding {

    /**
     * Five fixed ids map to binding indices 1 to 5; index 0 is not in the table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296556, 1);
        sViewsWithIds.put(2131296560, 2);
        sViewsWithIds.put(2131296576, 3);
        sViewsWithIds.put(2131296601, 4);
        sViewsWithIds.put(2131296575, 5);
    }

    public long dirtyFlags;

    /**
     * All six views go to CardLayoutBinding in the order given.
     */
    public CardLayoutFormBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, FrameLayout frame, ConstraintLayout contentLayout, ImageView leftIcon, ImageView rightIcon, TextView caption) {
        super(component, root, rootLayout, frame, contentLayout, leftIcon, rightIcon, caption);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from data here, so a rebind pass only marks the binding clean.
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
