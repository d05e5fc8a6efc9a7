/*
 * Reports whether the name input currently holds focus.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.hasFocusCoroutine(): Boolean = binding.content.nameInput.hasFocus()
