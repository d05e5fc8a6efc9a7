/*
 * Base for the native-ad slot bindings: subclasses pass in the root frame, the ad view and the
 * template view, which are kept in public final fields. No included bindings are passed on, so
 * PlainBinding reserves no local-field slots.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import norvetec.countablepad.R;

/**
 * The binding of a gnt_*_item_view layout: a native-ad slot, with the ad view and the template that shows the ad.
 * The medium and tall layouts bind no template.
 */
public abstract class GntItemViewBinding extends PlainBinding {

    /**
     * Built once when the class loads: ad_view maps to 1 and template_view maps to 2.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ad_view, 1);
        viewsWithIds.put(R.id.template_view, 2);
    }

    public final FrameLayout rootLayout;
    public final View adView;
    public final TemplateView templateView;

    protected GntItemViewBinding(Object bindingComponent, View root, FrameLayout rootLayout, View adView, TemplateView templateView) {
        super(bindingComponent, root);
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.templateView = templateView;
    }
}
