/*
 * Forwards each call to WorkUtils unchanged; @JvmStatic lets Java call them as static methods of
 * PrefUtils.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import app.work.WorkUtils

/**
 * The app's default preferences as the main screen reads them, through [WorkUtils].
 */
object PrefUtils {

    @JvmStatic
    fun preferences(context: Context): SharedPreferences = WorkUtils.getDefaultPreferences(context)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        WorkUtils.getStringSetting(context, key, defaultValue)

    /**
     * Takes the key as a resource id, unlike getString, which takes the key text itself.
     */
    @JvmStatic
    fun getBoolean(context: Context, keyResId: Int, defaultValue: Boolean): Boolean =
        WorkUtils.getBooleanSetting(context, keyResId, defaultValue)
}
