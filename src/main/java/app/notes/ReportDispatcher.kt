/*
 * Shares a Note's count report on the IO dispatcher, with the text loaded from the note's file.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ReportDispatcher {
	
	suspend fun dispatch(activity: BaseCountActivity, report: Note) {
		withContext(Dispatchers.IO) {
			ReportComposer.compose(activity, report, null, null)
		}
	}
}
