/*
 * Re-decodes the stored raw bytes with the encoding picked by index from encoding_names, then
 * applies it on the main dispatcher. Picking the current encoding does nothing. While an error is
 * shown, a CloseDrawerRunnable is posted instead.
 */
package app.register

import app.callbacks.CloseDrawerRunnable
import norvetec.countablepad.R
import norvetec.countablepad.ui.RegisterActivity
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun charsetDecodeCoroutine(index: Int, activity: RegisterActivity) {
    val charsets =
        activity.resources.getStringArray(R.array.encoding_names)
    val newEncodingName = charsets[index]
    if (newEncodingName == activity.encodingName) return
    if (activity.isErrorShown()) {
        activity.runOnUiThread(CloseDrawerRunnable(
            activity,
            22
        ))
        return
    }
    activity.encodingName = newEncodingName
    val bytes = activity.contentBytes
    // The new name is kept even when there are no bytes to decode.
    if (bytes == null || bytes.isEmpty()) return
    val charset = Charset.forName(newEncodingName)
    activity.contentText = String(bytes, charset)
    withContext(Dispatchers.Main) {
        applyCharsetCoroutine(activity)
    }
}
