/*
 * A data-binding base for the header ad row. It exposes the FrameLayout passed as the parent
 * binding's root layout a second time, as adFrame.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;

import bindings.GntItemViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

/** The binding of the main list's header ad row, above the notes: a gnt_big_item_view layout. */
public abstract class HeaderModel extends GntItemViewBinding {
    /** The frame the ad shows in; hidden while there is no ad. */
    public final View adFrame;

    protected HeaderModel(Object bindingComponent, View root, FrameLayout rootLayout, View adView, TemplateView templateView) {
        super(bindingComponent, root, rootLayout, adView, templateView);
        // Both fields refer to one view, so a visibility change made through either field affects
        // the ad frame.
        this.adFrame = rootLayout;
    }
}
