package app.notes2

import app.notes.Note
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ReportBuilder {

	/**
	 * Copies the activity's current counts into a new Note and returns it after the share step.
	 * The paragraph count goes into the lines field.
	 */
	suspend fun build(activity: BaseCountActivity, title: String, preparedString: String?, fileName: String?): Note {
		val counts = Note()

		counts.setCharacters(activity.getCharactersCount())
		counts.setPaper(activity.getManuscriptPapersCount())
		counts.setWords(activity.getWordsCount())
		counts.setSentences(activity.getSentencesCount())
		counts.setLines(activity.getParagraphsCount())
		counts.setBytes(activity.getBytesCount())
		counts.setTitle(title)
		withContext(Dispatchers.IO) {
			ReportComposer.compose(activity, counts, preparedString, fileName)
		}
		return counts
	}
}
