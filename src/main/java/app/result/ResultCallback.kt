/*
 * Lets one class receive any activity-result contract's output untyped, by routing
 * onActivityResult to handleResult.
 */
package app.result

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback whose result handling is one method for every contract. */
interface ResultCallback : ActivityResultCallback<Any?> {
    fun handleResult(result: Any?)

    override fun onActivityResult(result: Any?) = handleResult(result)
}
