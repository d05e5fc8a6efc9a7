/*
 * Returns the name input's selection end, which is the caret when nothing is selected.
 */
package app.editor

import norvetec.countablepad.ui.EditActivity

suspend fun EditActivity.cursorPositionCoroutine(): Int = binding.content.nameInput.selectionEnd
