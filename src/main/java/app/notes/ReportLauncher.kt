package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ReportLauncher {
	/**
	 * Builds and shares a report on IO without prepared text or a file name.
	 */
	suspend fun launch(activity: BaseCountActivity, title: String, string: String): Note {
		val note = withContext(Dispatchers.IO) {
			ReportBuilder.build(
				activity,
				title,
				string,
				null
			)
		}
		return note
	}
}
