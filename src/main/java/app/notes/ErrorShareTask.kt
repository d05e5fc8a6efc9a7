package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ErrorShareTask {

	suspend fun share(title: String, text: String, activity: BaseCountActivity) {
		// Shows the message first, then shares the text as a cache file with a generated name.
		activity.showMessage(2131886574)
		withContext(Dispatchers.IO) {
			CacheShareTask.share(text, null, activity, title, "")
		}
	}
}
