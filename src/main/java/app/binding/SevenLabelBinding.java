/*
 * Passes a container and seven text views to LinearLabelBinding and adds one dirty bit.
 * invalidateAll sets the bit, and executeBindings clears it without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SevenLabelBinding extends LinearLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven fixed ids map to indices 1 to 7, one for each text view the constructor takes.
        sViewsWithIds.put(2131296601, 1);
        sViewsWithIds.put(2131296616, 2);
        sViewsWithIds.put(2131296619, 3);
        sViewsWithIds.put(2131296617, 4);
        sViewsWithIds.put(2131296618, 5);
        sViewsWithIds.put(2131296620, 6);
        sViewsWithIds.put(2131296621, 7);
    }

    public long dirtyFlags;

    /**
     * Arguments are positional, and all seven TextView arguments share one type, so swapping two
     * compiles yet hands the base the wrong view.
     */
    public SevenLabelBinding(DataBindingComponent component, View root, LinearLayout container, TextView title, TextView bytes, TextView characters, TextView date, TextView paper, TextView sentence, TextView words) {
        super(component, root, container, title, bytes, characters, date, paper, sentence, words);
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
            // Assignment rather than OR, so the flags hold exactly 0x1 until the next pass clears
            // them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
