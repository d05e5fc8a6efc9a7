/*
 * Prepares a sheet's native-ad row. populateTemplate sets visibility from whether an ad is
 * present, and the style methods write labels into the view's content description as one
 * space-joined string. populateStyledTemplate chains the two, resolving a Style's string ids
 * through the context.
 */
package executors

import android.content.Context
import android.view.View
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import norvetec.countablepad.R

/** Fills the native-ad rows of the sheets: the ad into its template, and the template's labels by style. */
object AdTemplates {

    /** The labels, the icon and the look of one template style. */
    class Style(
        val primaryTextResId: Int,
        val secondaryTextResId: Int,
        val tertiaryTextResId: Int,
        val extraTextResId: Int,
        val iconResId: Int,
        val variant: Int
    )

    /** Shows the ad in its template and returns the template, or hides the row and returns null without an ad. */
    @JvmStatic
    fun populateTemplate(templateView: TemplateView, container: View, ad: NativeAd?): View? {
        /**
         * GONE rather than INVISIBLE, so a row without an ad takes no space; the template's own
         * visibility is left untouched.
         */
        if (ad == null) {
            container.visibility = View.GONE
            return null
        }
        /**
         * An earlier call without an ad may have hidden the row, so it is shown again.
         */
        container.visibility = View.VISIBLE
        templateView.visibility = View.VISIBLE
        return templateView
    }

    /** Style 0 or 1. */
    @JvmStatic
    fun styleFor(style: Int): Style =
        if (style == 0) {
            // Any value but 0 takes the else branch, so styleFor(5) gives variant 1. The two
            // styles swap the first two labels and the last two.
            Style(R.string.ad_label, R.string.ad_sponsored, R.string.ad_open, R.string.ad_more, R.drawable.ic_ad, 0)
        } else {
            Style(R.string.ad_sponsored, R.string.ad_label, R.string.ad_more, R.string.ad_open, R.drawable.ic_ad, 1)
        }

    /** Labels the template with its texts. */
    @JvmStatic
    fun styleIconTemplate(context: Context, view: View, primary: String, secondary: String, tertiary: String) {
        // Joined with one space each, so "A", "B", "C" become "A B C"; an empty label still leaves
        // its space.
        view.contentDescription = listOf(primary, secondary, tertiary).joinToString(" ")
    }

    /** Shows the ad in its template and labels it by style in one step. */
    @JvmStatic
    fun populateStyledTemplate(context: Context, templateView: TemplateView, container: View, ad: NativeAd?, style: Int) {
        // Returns before any label is read when there is no ad, so a hidden row keeps its
        // description.
        val view = populateTemplate(templateView, container, ad) ?: return
        val labels = styleFor(style)
        styleIconTemplate(context, view, context.getString(labels.primaryTextResId),
            context.getString(labels.secondaryTextResId), context.getString(labels.tertiaryTextResId))
    }

    /** Labels the template with its texts, the extra and the fixed one included. */
    @JvmStatic
    fun styleExtendedTemplate(
        context: Context, view: View, primary: String, secondary: String, tertiary: String,
        extra: String, fixed: String, variant: Int
    ) {
        view.contentDescription = listOf(primary, secondary, tertiary, extra, fixed).joinToString(" ")
    }

    /** Labels the compact template with its texts. */
    @JvmStatic
    fun styleCompactTemplate(context: Context, view: View, primary: String, secondary: String, tertiary: String, variant: Int) {
        styleIconTemplate(context, view, primary, secondary, tertiary)
    }
}
