/*
 * Shows a share-as-file message, then shares the text as a cache file on the IO dispatcher with an
 * empty caption.
 */
package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import norvetec.countablepad.R

internal object ErrorShareTask {

	suspend fun share(title: String, text: String, activity: BaseCountActivity) {
		activity.showMessage(R.string.message_share_as_file)
		withContext(Dispatchers.IO) {
			CacheShareTask.share(text, null, activity, title, "")
		}
	}
}
