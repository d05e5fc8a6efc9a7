/*
 * Gives Java callers a static way to get the preferences file name, delegating to
 * CacheNameProvider.
 */
package app.prefs

import android.content.Context
import settings.CacheNameProvider

/** The name of the app's preferences file, which settings.CacheNameProvider gives. */
object PreferenceNames {
    @JvmStatic
    fun defaultName(context: Context): String = CacheNameProvider.defaultPreferencesName(context)
}
