/*
 * Shows the edit bottom sheet for the activity's note, passing its id and the flag saveNote
 * returns.
 */
package norvetec.countablepad.ui

import android.os.Bundle

internal suspend fun showEditDialog(activity: EditActivity) {
	val sheet = EditActivity.EditBottomSheet()
	val args = Bundle()
	args.putInt("norvetec.intent.extra.NOTE_ID", activity.noteId)
	// The note is saved before the sheet is built.
	args.putBoolean("is_edited", EditActivity.saveNote(activity))
	sheet.arguments = args
	sheet.show(activity.supportFragmentManager, "EditMOBSDF")
}
