/*
 * A stateless singleton; attach reads nothing from the activity and returns nothing.
 */
package startup.hooks

import android.app.Activity

/**
 * Hooks run on an activity before its base onCreate. Nothing in the program registers one, so
 * attaching an activity leaves it as it is.
 */
object ActivityHooks {
    @Suppress("UNUSED_PARAMETER")
    fun attach(activity: Activity) {
    }
}
