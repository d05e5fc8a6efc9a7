/*
 * Passes the root frame and ad view to GntItemViewBinding with a null template, so templateView is
 * always null here.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

/** gnt_tall_item_view. */
public final class GntTallItemViewBindingImpl extends GntItemViewBinding {
    public GntTallItemViewBindingImpl(Object bindingComponent, View root, FrameLayout rootLayout, View adView) {
        super(bindingComponent, root, rootLayout, adView, null);
    }
}
