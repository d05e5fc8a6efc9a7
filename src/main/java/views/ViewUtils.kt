/*
 * Sets a view's accessibility content description through a static helper that Java can call.
 */
package views

import android.view.View

object ViewUtils {

    /** The text a screen reader says for the view. */
    @JvmStatic
    fun setDescription(view: View, description: CharSequence) {
        view.contentDescription = description
    }
}
