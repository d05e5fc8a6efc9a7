/*
 * Passes the root frame, ad view and template unchanged to the layouts.HeaderModel constructor and
 * adds no fields or behaviour of its own.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;

/** gnt_big_item_view. */
public final class GntBigItemViewBindingImpl extends layouts.HeaderModel {
    public GntBigItemViewBindingImpl(Object bindingComponent, View root, FrameLayout rootLayout, View adView, TemplateView templateView) {
        super(bindingComponent, root, rootLayout, adView, templateView);
    }
}
