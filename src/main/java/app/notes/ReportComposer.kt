/*
 * Builds a caption of labelled counts, one per line, that starts with characters and adds the
 * others only where the activity's settings and locale allow. It then shares the text as a cache
 * file with that caption. When no prepared text is given, NoteTextProvider loads the text from the
 * note's file name.
 */
package app.notes

import norvetec.countablepad.BaseApplication
import text.NoteTextProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

internal object ReportComposer {

	suspend fun compose(
		callingActivity: BaseCountActivity,
		counts: Note,
		preparedString: String?,
		fileName: String?
	) {

		var report = callingActivity.getString(NPFog.d(2133822606)) + ": " +
				counts.characters;

		callingActivity.prepareLocale()

		// East Asian locales get the manuscript paper count and other locales get the word count,
		// each only when its display setting is on.
		if(BaseApplication.isEastAsianLocale(callingActivity)) {
			if (callingActivity.isManuscriptPapersShown()) {
				report += "\n" + callingActivity.getString(NPFog.d(2133822816)) +
						": " + counts.paper;
			}
		} else {
			if (callingActivity.isWordsShown()) {
				report += "\n" + callingActivity.getString(NPFog.d(2133823009)) +
						": " + counts.words;
			}
		}
		callingActivity.prepareLocale()
		// Sentences are listed only for East Asian non-Korean locales.
		if(BaseApplication.isEastAsianNonKorean(callingActivity) &&
			callingActivity.isSentencesShown()) {
			report += "\n" + callingActivity.getString(NPFog.d(2133823163)) +
					": " + counts.sentences;
		}

		if (callingActivity.isParagraphsShown()) {
			report += "\n" + callingActivity.getString(NPFog.d(2133823215)) +
					": " + counts.lines;
		}
		if (callingActivity.isBytesShown()) {
			report += "\n" + callingActivity.getString(NPFog.d(2133822651)) +
					": " + counts.bytes;
		}

		val title = counts.title

		val textToShare = preparedString ?: withContext(Dispatchers.IO) {
			NoteTextProvider(counts.fileName ?: "", callingActivity).run()
		}
		withContext(Dispatchers.IO) {
			CacheShareTask.share(textToShare, fileName, callingActivity, title, report)
		}
	}
}
