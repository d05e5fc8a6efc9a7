package listcallback

import android.app.Activity

/**
 * What the main list's row listeners reach the screen through: the activity that shows the list.
 * The kind tells the screens' callbacks apart.
 */
class ItemCallback(val activity: Activity, val kind: Int) {

    /** The activity, under the name the long-press listener reads. */
    val owner: Activity
        get() = activity
}
