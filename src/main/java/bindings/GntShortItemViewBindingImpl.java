/*
 * A final binding with nothing of its own: its constructor hands the root frame, ad view and
 * template straight to GntItemViewBinding.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/** gnt_short_item_view. */
public final class GntShortItemViewBindingImpl extends GntItemViewBinding {
    public GntShortItemViewBindingImpl(Object bindingComponent, View root, FrameLayout rootLayout, View adView, TemplateView templateView) {
        super(bindingComponent, root, rootLayout, adView, templateView);
    }
}
