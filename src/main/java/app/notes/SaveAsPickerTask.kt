/*
 * Chooses the file name the save-as picker suggests and launches the activity's pickFileLauncher
 * with it.
 */
package app.notes

import executors.Checks

internal object SaveAsPickerTask {
	
	/**
	 * Empty text does nothing. Otherwise only a suggested file name goes to the picker, and the
	 * title counts only in legacy mode.
	 */
	fun open(text: String, fileName: String?, activity: BaseCountActivity, title: String) {
		if (text.isEmpty()) {
			return
		}
		val suggestedFileName: String
		// A given name is used unchanged; a name is built here only when none is given, with the
		// extension txt.
		if (fileName == null) {
			suggestedFileName = Checks.buildFileName(
				activity,
				if(activity.isLegacyModeEnabled()) title else "",
				text,
				"txt"
			)
		} else {
			suggestedFileName = fileName
		}
		activity.pickFileLauncher.launch(suggestedFileName)
	}
}
