/*
 * Runs decodeWithEncodingAt for the chosen encoding list position off the main thread and suspends
 * until it returns.
 */
package app.register

import norvetec.countablepad.ui.RegisterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * decodeWithEncodingAt runs on the Default dispatcher rather than IO.
 */
suspend fun RegisterActivity.selectEncoding(index: Int) {
    withContext(Dispatchers.Default) {
        decodeWithEncodingAt(index)
    }
}
