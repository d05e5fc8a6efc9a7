package app.register

import android.util.Log
import android.view.View
import norvetec.countablepad.ui.RegisterActivity

fun applyCharsetCoroutine( activity: RegisterActivity) {
    with( activity.binding.includeHeader.includeNav) {
        progressBar.visibility = View.VISIBLE
        val charsetName = activity.charset
        titleText.text = charsetName
        activity.applyCharset( charsetName)
        progressBar.visibility = View.GONE
    }
    Log.d("RegisterActivity", "applyCharset: main: end")
}
