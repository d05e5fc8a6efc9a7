/*
 * Saves the current title and body inputs of RegisterActivity as a draft.
 */
package app.register

import norvetec.countablepad.ui.RegisterActivity

suspend fun RegisterActivity.storeDraft() {
    val title = RegisterActivity.getInputTitle(this)
    val body = getInputBody()
    saveDraft(title, body)
}
