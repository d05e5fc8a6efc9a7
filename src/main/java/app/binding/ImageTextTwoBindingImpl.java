/*
 * Concrete binding behind the two-text, one-icon holder; it forwards the four views to the
 * abstract constructor and keeps only a dirty-flag word. invalidateAll raises the word to 0x1 and
 * asks for a rebind, and executeBindings lowers it to 0 and sets nothing. hasPendingBindings is
 * therefore true only between the two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageTextTwoBindingImpl extends ImageTextTwoBinding  {

    public static final SparseIntArray sViewIds;

    static {
        // Three keys map to slots 1 to 3; the first two keys also appear in the image-and-label
        // binding's table.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296576, 1);
        sViewIds.put(2131296597, 2);
        sViewIds.put(2131296562, 3);
    }

    public long mDirtyFlags;

    public ImageTextTwoBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout container,
            TextView count,
            ImageView icon,
            TextView label
    ) {
        super(bindingComponent, root, container, count, icon, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
