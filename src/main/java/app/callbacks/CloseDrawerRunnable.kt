/*
 * Closes the activity's end-side drawer when run: the right edge in left-to-right layouts, the
 * left edge in right-to-left ones.
 */
package app.callbacks

import androidx.core.view.GravityCompat
import norvetec.countablepad.ui.RegisterActivity

/** Closes the encoding drawer of the shared-text screen (kind 22). */
class CloseDrawerRunnable(private val activity: RegisterActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.binding.drawer.closeDrawer(GravityCompat.END)
    }
}
