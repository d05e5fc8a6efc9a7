/*
 * Writes under setting_typeface_key, a key separate from setting_typeface. The write happens in
 * the constructor, and commit waits until it is stored.
 */
package core

import app.work.WorkUtils
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R

/** Stores the key of the typeface setting the user can change; null removes it. */
class SaveTypefaceKeyTask(app: BaseApplication, key: String?) {
    init {
        WorkUtils.getDefaultPreferences(app).edit().putString(app.getString(R.string.setting_typeface_key), key).commit()
    }
}
