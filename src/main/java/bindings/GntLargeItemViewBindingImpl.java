/*
 * A final binding with nothing of its own: its constructor hands the root frame, ad view and
 * template straight to GntItemViewBinding.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/** gnt_large_item_view. */
public final class GntLargeItemViewBindingImpl extends GntItemViewBinding {
    public GntLargeItemViewBindingImpl(Object bindingComponent, View root, FrameLayout rootLayout, View adView, TemplateView templateView) {
        super(bindingComponent, root, rootLayout, adView, templateView);
    }
}
