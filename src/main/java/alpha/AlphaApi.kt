/*
 * Reads and writes a view's transition alpha through static methods that Java calls without an
 * instance.
 */
package alpha

import android.view.View

/** The view's transition alpha, which fades apply on top of its own alpha. */
object AlphaApi {
    @JvmStatic
    fun getAlpha(view: View): Float = view.transitionAlpha

    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }
}
