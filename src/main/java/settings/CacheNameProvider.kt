/*
 * Builds the name from the package: com.example.app gives com.example.app_preferences.
 */
package settings

import android.content.Context

/**
 * Name of the app's one preferences file: the default file that PreferenceManager opens and the
 * settings screens write.
 */
object CacheNameProvider {
    @JvmStatic
    fun defaultPreferencesName(context: Context): String = context.packageName + "_preferences"
}
