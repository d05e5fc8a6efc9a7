/*
 * Maps the main list's ad calls onto AdTemplates: createNativeView and getTemplateStrings forward
 * directly, and the Style properties rename its fields. bindNativeTemplate forwards with the fixed
 * text, and bindTemplate only sets the view's content description.
 */
package app.main.actions

import android.content.Context
import android.view.View
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import executors.AdTemplates
import executors.Checks

/*
 * The main list's ad rows (header and footer) fill their templates as the sheets' ad rows do, through
 * AdTemplates, under the names the list's adapter calls.
 */

/** Shows the ad in its template and returns the template, or hides the frame and returns null without an ad. */
fun Checks.createNativeView(templateView: TemplateView, frame: View, ad: NativeAd?): View? =
    AdTemplates.populateTemplate(templateView, frame, ad)

/** The labels, icon and look of template style 0 or 1. */
fun Checks.getTemplateStrings(style: Int): AdTemplates.Style = AdTemplates.styleFor(style)

/**
 * Each alias reads the matching Style field on every access, so the two names always agree.
 */
val AdTemplates.Style.titleRes: Int
    get() = primaryTextResId
val AdTemplates.Style.bodyRes: Int
    get() = secondaryTextResId
val AdTemplates.Style.actionRes: Int
    get() = tertiaryTextResId
val AdTemplates.Style.sourceRes: Int
    get() = extraTextResId
val AdTemplates.Style.iconRes: Int
    get() = iconResId
val AdTemplates.Style.style: Int
    get() = variant

/** Labels the header's template with its texts and the fixed one. */
fun Checks.bindNativeTemplate(
    context: Context, view: View, title: String, body: String, action: String, source: String, fixed: String, style: Int
) = AdTemplates.styleExtendedTemplate(context, view, title, body, action, source, fixed, style)

/** Labels the footer's template with its texts. */
fun Checks.bindTemplate(context: Context, view: View, title: String, body: String, action: String, source: String, style: Int) {
    // Only the description is set, and the template's text views are left as they are; an empty
    // text still adds its separator: "A", "", "Buy", "S" give "A  Buy S".
    view.contentDescription = listOf(title, body, action, source).joinToString(" ")
}
