/*
 * Returns the name input's selection end, as cursorPositionCoroutine does.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.selectionEndCoroutine(): Int = binding.content.nameInput.selectionEnd
