package app.register

import android.net.Uri
import norvetec.countablepad.R
import norvetec.countablepad.ui.RegisterActivity
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun registerReadUriCoroutine(
    activity: RegisterActivity,
    uri: Uri
) {
    try {
        val cr = activity.contentResolver
        val stream: InputStream? = cr.openInputStream(uri)
        if (stream == null) {
            activity.showMessage(R.string.message_game_over_limitation)
            activity.finish()
            return
        }
        // The whole stream is read, however few bytes it reports available, and then closed.
        val bytes = stream.use { it.readBytes() }
        // The array is stored before it is decoded, so later decodes read these same bytes.
        activity.contentBytes = bytes
        val encoding = withContext(Dispatchers.Default) {
            charsetDetectTask(bytes, activity)
        }
        val charset = Charset.forName(encoding)
        activity.contentText = String(bytes, charset)
        // The detected name becomes the current encoding, which a later choice is compared
        // against.
        activity.encodingName = encoding
    } catch (e: IOException) {
        // Any read error shows the same message and closes the screen.
        e.printStackTrace()
        activity.showMessage(R.string.message_game_over_limitation)
        activity.finish()
    }
}
