/*
 * One global map whose views stay reachable as keys until their entries are removed.
 */
package viewsupport

import android.view.View

/** Values kept per view outside its own tags. */
object ViewTags {
    @JvmField
    val tags = HashMap<View, Any?>()
}
