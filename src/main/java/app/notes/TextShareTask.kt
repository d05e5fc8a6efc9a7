package app.notes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import share.ShareHelper

internal object TextShareTask {
	suspend fun share(text: String, title: String, activity: BaseCountActivity) {
		if (text.isEmpty()) {
			return
		}

		// Stays false when the text is too long or the direct share throws. Either way the text is
		// then shared as a file.
		var shareSucceeds: Boolean = false
		// Share the text directly only while it stays within this length; otherwise share it as a file.
		if(128720 >= (text.length + title.length)) {
			try {
				ShareHelper.share(
					activity,
					if(activity.isLegacyModeEnabled()) title else "",
					text,
					null
				)
				shareSucceeds = true
			} catch (e: RuntimeException) {
				e.printStackTrace()
			}
		}
		if(!shareSucceeds) {
			withContext(Dispatchers.IO) {
				ErrorShareTask.share(title, text, activity)
			}
		}
	}
}
