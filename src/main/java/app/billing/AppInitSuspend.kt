package app.billing

import app.data.loadAppData
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the application data load on the IO dispatcher and returns its result.
 */
suspend fun EditActivity.initAppData(): Any? {
    // The application is fetched on the caller's thread before switching to IO.
    val application = getBaseApp()
    return withContext(Dispatchers.IO) { loadAppData(application) }
}
