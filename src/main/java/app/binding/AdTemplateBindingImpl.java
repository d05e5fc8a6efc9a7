/*
 * Concrete binding for the four-view holder that binds no values. Its only state is a dirty-flag
 * word, written and read under the instance lock. A cycle is invalidateAll marking the word and
 * asking for a rebind, then executeBindings resetting it to 0 without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.databinding.DataBindingComponent;

public final class AdTemplateBindingImpl extends AdTemplateBinding  {

    /**
     * Maps four integer keys to slots 1 through 4; slot 0 is not among them.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296555, 1);
        sViewIds.put(2131296564, 2);
        sViewIds.put(2131296592, 3);
        sViewIds.put(2131296596, 4);
    }

    public long mDirtyFlags;

    public AdTemplateBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            View adView,
            ConstraintLayout container,
            View adDivider,
            TemplateView adTemplate
    ) {
        super(bindingComponent, root, adView, container, adDivider, adTemplate);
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
