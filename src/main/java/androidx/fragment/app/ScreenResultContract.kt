/*
 * Lets screens choose a stock AndroidX contract by an int, building a fresh CreateDocument or
 * StartActivityForResult on each call and delegating to it. Input is typed Any and cast per kind,
 * so kind 1 needs a String file name and every other kind needs an Intent. O is unchecked, so
 * callers must name the type the chosen contract returns.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The screens' activity-result contracts, chosen by kind: 1 asks for a new text document under a suggested name
 * and gives its Uri (or null), any other kind starts an Intent for an ActivityResult.
 */
class ScreenResultContract<O>(private val kind: Int) : ActivityResultContract<Any, O>() {

    override fun createIntent(context: Context, input: Any): Intent =
        if (kind == 1) {
            // setType replaces the MIME type the contract put on the intent, so the picker creates
            // a plain text file.
            ActivityResultContracts.CreateDocument().createIntent(context, input as String).setType("text/plain")
        } else {
            ActivityResultContracts.StartActivityForResult().createIntent(context, input as Intent)
        }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O =
        if (kind == 1) {
            ActivityResultContracts.CreateDocument().parseResult(resultCode, intent) as O
        } else {
            ActivityResultContracts.StartActivityForResult().parseResult(resultCode, intent) as O
        }
}
