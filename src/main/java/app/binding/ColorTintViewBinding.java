/*
 * Binds one color item and applies tintList as the background tint of a separate target view.
 * setTintList stores the list, sets bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2.
 * executeBindings applies the tint when either bit is set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ColorTintViewBinding extends ColorTintBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296589, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass.
     */
    public long dirtyFlags = -1L;
    public final View tintTarget;

    public ColorTintViewBinding(View root) {
        // mapBindings fills a three-slot array from the view tree using the id table: index 0
        // becomes rootLayout, 1 tintTarget and 2 icon.
        this(root, ViewDataBinding.mapBindings(root, 3, null, sViewsWithIds));
    }

    private ColorTintViewBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
        this.rootLayout.setTag(null);
        this.tintTarget = (View) bindings[1];
        this.tintTarget.setTag(null);
        // invalidateAll runs last, after tintTarget is assigned, so the first pass never reads an
        // unset field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorStateList iconList = this.tintList;
        if ((flags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21. Below that no tint is applied, but
            // the flags are still cleared.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.tintTarget.setBackgroundTintList(iconList);
            }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll. Example: flags 0x2 become 0x3, and one
            // pass handles both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged();
        requestRebind();
    }
}
