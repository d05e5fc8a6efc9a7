package app.preload

import app.work.WorkUtils
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R

// The typeface settings as the settings backup reads them; BaseApplication.saveTypeface and
// saveSettableTypefaceKey write them.

/** The name of the typeface the notes are shown in, or null. */
fun readTypeface(app: BaseApplication): String? =
    WorkUtils.getDefaultPreferences(app).getString(app.getString(R.string.setting_typeface), null)

/** The key of the typeface setting the user can change, or null. */
fun readTypefaceKey(app: BaseApplication): String? =
    WorkUtils.getDefaultPreferences(app).getString(app.getString(R.string.setting_typeface_key), null)
