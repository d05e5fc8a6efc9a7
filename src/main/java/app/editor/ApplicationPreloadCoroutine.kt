/*
 * Reads the application's typeface on the IO dispatcher, which keeps that work off the caller's
 * thread.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.preload.readTypeface

suspend fun EditActivity.applicationPreloadCoroutine() = run {
    val application = getCountablePadApp()
    withContext(Dispatchers.IO) {
        readTypeface(application)
    }
}
