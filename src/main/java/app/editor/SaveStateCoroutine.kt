/*
 * Runs titleSetupCoroutine on the IO dispatcher with this activity and the given bundle, which may
 * be null.
 */
package app.editor

import android.os.Bundle
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditActivity.saveStateCoroutine(bundle: Bundle?) {
    withContext(Dispatchers.IO) {
        titleSetupCoroutine(this@saveStateCoroutine, bundle)
    }
}
