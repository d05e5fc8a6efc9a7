/*
 * Saves text to a file in the activity's cache directory, encoded with the activity's encoding,
 * and shares it through ShareHelper as a FileProvider content URI with a caption. Empty text, a
 * failed create or a failed write end the call silently. A RuntimeException while sharing shows an
 * error message instead.
 */
package app.notes

import android.net.Uri
import androidx.core.content.FileProvider
import executors.Checks
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import np.NPFog
import norvetec.countablepad.R
import share.ShareHelper

internal object CacheShareTask {
	fun share(
		text: String,
		fileName: String?,
		activity: BaseCountActivity,
		title: String,
		extraText: String
	) {
		if (text.isEmpty()) {
			return
		}
		val suggestedFileName: String
		// Without a given name, one is built from the text with a txt extension, and includes the
		// title only in legacy mode.
		if (fileName == null) {
			suggestedFileName = Checks.buildFileName(
				activity,
				if(activity.isLegacyModeEnabled()) title else "",
				text,
				"txt"
			)
		} else {
			suggestedFileName = fileName
		}
		val absoluteFile = File(activity.cacheDir, suggestedFileName)

		// An older file with the same name is removed first so that createNewFile below can
		// succeed.
		if(absoluteFile.exists()) {
			absoluteFile.delete()
		}

		val bytes: ByteArray = text.toByteArray(Charset.forName(activity.encodingName))
		val file = File(activity.cacheDir, suggestedFileName)
		try {
			if (!file.createNewFile()) {
				return
			}
		} catch (e: IOException) {
			e.printStackTrace()
			return
		}
		var fOut: FileOutputStream? = null
		try {
			fOut = FileOutputStream(file)
			fOut.write(bytes)
		} catch (e: IOException) {
			e.printStackTrace()
			return
		} finally {
			try {
				fOut?.close()
			} catch (ignored: IOException) {
				ignored.printStackTrace()
			}
		}

		val contentUri: Uri = FileProvider.getUriForFile(activity, activity.getString(NPFog.d(2133822629)), file)

		try {
			ShareHelper.share(
				activity,
				if(activity.isLegacyModeEnabled()) title else "",
				extraText,
				contentUri
			)
		} catch (e: RuntimeException) {

			e.printStackTrace()

			activity.showMessage(R.string.error_fail_to_launch_activity)
		}
	}
}
