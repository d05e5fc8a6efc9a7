package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ClipboardLauncher {

	/**
	 * Passes no file name, so the copy task builds one from the title and text.
	 */
	suspend fun launch(activity: BaseCountActivity, title: String, string: String) {
		withContext(Dispatchers.IO) {
			ClipboardCopyTask.copy(string, null, activity, title)
		}
	}
}
