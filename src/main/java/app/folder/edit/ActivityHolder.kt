/*
 * Requires implementers to supply the Activity that their rows act through.
 */
package app.folder.edit

import android.app.Activity

/** What a list adapter's rows reach their screen through. */
interface ActivityHolder {
    val activity: Activity
}
