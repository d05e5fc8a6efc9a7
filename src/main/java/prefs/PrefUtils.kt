/*
 * Thin static forwarders to WorkUtils, callable from Java through JvmStatic. Each one returns
 * exactly what the WorkUtils call it wraps returns.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.work.WorkUtils

/**
 * The preference calls of the editor, under the names it uses; each is WorkUtils' own.
 */
object PrefUtils {

	@JvmStatic
	fun getDefault(context: Context): SharedPreferences = WorkUtils.getDefaultPreferences(context)

	@JvmStatic
	fun getBoolean(context: Context, settingKeyId: Int, defaultValue: Boolean) =
		WorkUtils.getBooleanSetting(context, settingKeyId, defaultValue)

	/** The native-ad template to show, as NativeAdAdapter's AdSettings.templateStyle(). */
	@JvmStatic
	fun getAdTemplateType() = WorkUtils.pseudoRandomBit()
}
