/*
 * Builds and shares a count report for the given text on the IO dispatcher, then returns the Note
 * with the counts.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ReportLauncher {
	suspend fun launch(activity: BaseCountActivity, title: String, text: String): Note {
		val note = withContext(Dispatchers.IO) {
			ReportBuilder.build(
				activity,
				title,
				text,
				null
			)
		}
		return note
	}
}
