/*
 * Opens the save-as picker for a note from a coroutine, running the call on the IO dispatcher and
 * suspending until it returns.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object SaveAsPickerLauncher {

	/**
	 * Passes no file name, so the picker task builds one from the title and text.
	 */
	suspend fun launch(activity: BaseCountActivity, title: String, text: String) {
		withContext(Dispatchers.IO) {
			SaveAsPickerTask.open(text, null, activity, title)
		}
	}
}
