/*
 * Setting the text again as a plain String drops its old spans, so links made under an earlier
 * mask do not survive a change of mask.
 */
package util

import android.widget.TextView

/** Styles the text of the count screens. */
object TextStyles {
    /**
     * Turns the link kinds named in the mask (Linkify's bits: 1 web addresses, 2 e-mail
     * addresses, 4 phone numbers) into links in the view's text; 0 turns them off.
     */
    @JvmStatic
    fun applyStyle(view: TextView, autoLinkMask: Int) {
        view.autoLinkMask = autoLinkMask
        // The mask is applied when text is set, so the current text is set again.
        view.text = view.text.toString()
    }
}
