/*
 * Copies the activity's current counts and the title into a new Note. It then composes and shares
 * the report on the IO dispatcher before returning that Note.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ReportBuilder {

	suspend fun build(activity: BaseCountActivity, title: String, preparedString: String?, fileName: String?): Note {
		val counts = Note()

		counts.characters = activity.charactersCount
		counts.paper = activity.manuscriptPapersCount
		counts.words = activity.wordsCount
		counts.sentences = activity.sentencesCount
		counts.lines = activity.paragraphsCount
		counts.bytes = activity.bytesCount
		counts.setTitle(title)
		withContext(Dispatchers.IO) {
			ReportComposer.compose(activity, counts, preparedString, fileName)
		}
		return counts
	}
}
