/*
 * Concrete binding for the image-and-label holder that binds no values; its only state is a
 * dirty-flag word guarded by the instance lock. invalidateAll writes 0x1 and requests a rebind,
 * and executeBindings writes 0 back, which is all a rebind does here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageTextBindingImpl extends ImageTextBinding  {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Two keys map to slots 1 and 2.
        sViewIds.put(2131296576, 1);
        sViewIds.put(2131296597, 2);
    }

    public long mDirtyFlags;

    public ImageTextBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout container,
            ImageView image,
            TextView label
    ) {
        super(bindingComponent, root, container, image, label);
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check never overlaps a write of the long.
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
