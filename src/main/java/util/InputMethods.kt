package util

import android.content.Context
import android.view.inputmethod.InputMethodManager

/** The input method manager of the context, which shows and hides the soft keyboard. */
fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/** The same, with the context as an argument. */
@JvmName("inputMethodManagerOf")
fun getInputMethodManager(context: Context): InputMethodManager = context.getInputMethodManager()
