package app.billing

import norvetec.countablepad.ui.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * decodeWithEncodingAt runs on the Default dispatcher rather than IO.
 */
suspend fun RegisterActivity.refreshPeriod(period: Int) {
    withContext(Dispatchers.Default) {
        decodeWithEncodingAt(period)
    }
}
