/*
 * Writes under setting_typeface, a key separate from setting_typeface_key. The write happens in
 * the constructor, and commit waits until it is stored.
 */
package core

import app.work.WorkUtils
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R

/** Stores the name of the typeface chosen for notes; null removes it. */
class SaveTypefaceTask(app: BaseApplication, typeface: String?) {
    init {
        WorkUtils.getDefaultPreferences(app).edit().putString(app.getString(R.string.setting_typeface), typeface).commit()
    }
}
