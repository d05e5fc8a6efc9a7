package app.notes2

import android.net.Uri
import androidx.core.content.FileProvider
import com.unity3d.ads.core.domain.work.sr.DhqzN
import executors.Checks
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import np.NPFog
import share.ShareHelper

internal object CacheShareTask {
	fun share(
		text: String,
		fileName: String?,
		activity: BaseCountActivity,
		title: String,
		mimeType: String
	) {
		// Empty text shares nothing and leaves no file in the cache directory.
		if (text.isEmpty()) {
			return
		}
		val suggestedFileName: String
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

		// Removes a leftover file of the same name, since createNewFile returns false for an
		// existing file and the share would stop there.
		if(absoluteFile.exists()) {
			absoluteFile.delete()
		}

		// The bytes use the activity's chosen encoding, so the shared file matches it.
		val bytes: ByteArray = text.toByteArray(Charset.forName(activity.getEncodingName()))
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

		// Build a content URI for the cached file below the most specific configured root.
		val strategy = FileProvider.c(activity, activity.getString(NPFog.d(2133822629)))
		val canonicalPath: String
		try {
			canonicalPath = file.canonicalPath
		} catch (e: IOException) {
			throw IllegalArgumentException("Failed to resolve canonical path for $file")
		}
		// The longest containing root wins. With roots /d/cache and /d/cache/s, the file
		// /d/cache/s/a.txt maps below /d/cache/s.
		var mostSpecific: Map.Entry<String, File>? = null
		for (root in strategy.roots.entries) {
			val rootPath = root.value.path
			// The added "/" keeps root /d/cache from matching /d/cache2/a.txt.
			if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/")
				&& (mostSpecific == null || rootPath.length > mostSpecific.value.path.length)) {
				mostSpecific = root
			}
		}
		if (mostSpecific == null) {
			throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
		}
		val rootPath = mostSpecific.value.path
		// Drops the root and its separator. With root /d/cache, /d/cache/a.txt gives "a.txt".
		val relativePath = if (rootPath.endsWith("/")) canonicalPath.substring(rootPath.length)
			else canonicalPath.substring(rootPath.length + 1)
		// Keeping "/" unencoded leaves subfolders as separate path segments.
		val encodedPath = Uri.encode(mostSpecific.key) + "/" + Uri.encode(relativePath, "/")
		val contentUri: Uri = Uri.Builder()
			.scheme(DhqzN.UFkSfSsG)
			.authority(strategy.authority)
			.encodedPath(encodedPath)
			.build()

		try {
			ShareHelper.share(
				activity,
				if(activity.isLegacyModeEnabled()) title else "",
				mimeType,
				contentUri
			)
		} catch (e: RuntimeException) {

			e.printStackTrace()

			activity.showMessage(R.string.error_fail_to_launch_activity)
		}
	}
}
