/*
 * Applies the activity's selected charset on the calling thread: the progress indicator is shown,
 * the charset name goes into the register text, applyCharset runs, and the indicator is hidden
 * again.
 */
package app.register

import android.util.Log
import android.view.View
import norvetec.countablepad.ui.RegisterActivity

fun applyCharsetCoroutine( activity: RegisterActivity) {
    with( activity.binding.content.register) {
        progress.visibility = View.VISIBLE
        val charsetName = activity.charset
        registerText.text = charsetName
        activity.applyCharset( charsetName)
        progress.visibility = View.GONE
    }
    Log.d("RegisterActivity", "applyCharset: main: end")
}
