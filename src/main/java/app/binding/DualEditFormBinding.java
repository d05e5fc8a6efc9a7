/*
 * Concrete two-input binding that binds nothing from data. Its one dirty bit is set by
 * invalidateAll and cleared by the next executeBindings, and hasPendingBindings reads it under the
 * same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

public final class DualEditFormBinding extends DualEditBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four fixed ids map to indices 1 to 4; index 0 is not in the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296487, 1);
        sViewsWithIds.put(2131296482, 2);
        sViewsWithIds.put(2131296483, 3);
        sViewsWithIds.put(2131296485, 4);
    }

    public long dirtyFlags;

    public DualEditFormBinding(DataBindingComponent component, View root, EditText editText, View view, View view2, EditText editText2) {
        super(component, root, editText, view, view2, editText2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass, since no view takes a bound value.
            dirtyFlags = 0;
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
