/*
 * Routes many unrelated library and app callbacks through one object that holds only an integer
 * caseId and a target, both fixed at construction. Each method casts target to the type it needs,
 * and where one method serves several cases, caseId picks the branch, so a caseId paired with the
 * wrong kind of target fails at the cast on the first call. The work covers codec matching, gzip
 * JSON upload with response parsing, activity results, Firebase component and deferred-dependency
 * wiring, player listener events, keyboard content commits, and audio and display timing. No
 * method changes either field, so one instance can be called any number of times.
 */
package app.task

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Display

import androidx.core.widget.NestedScrollView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.platforminfo.UserAgentPublisher
import bindings.BottomSheetMoreOptionsListView
import android.view.View

import app.analytics.MetricsCollector
import app.backend.BackendResponse
import app.backup.GoogleDriveActivity
import app.cct.UploadBackend
import app.codec.CodecInfo
import app.codec.CodecScorer
import app.common.DelegateHolder
import app.convert.ValueConverter
import app.notes.BaseCountActivity
import app.delivery.EventGateway
import app.extractor.StreamInfo
import app.extractor.TimeConverter
import app.heartbeat.HeartbeatTracker
import app.inputcontent.InputContentImpl
import app.json.JsonEncoderConfig
import app.json.JsonObjectWriter
import app.logging.TagLog
import app.mapping.ValueMapper
import app.playback.FrameCounters
import app.playback.PlayerCallbacks
import app.prefs.PreferenceNames
import app.request.SendRequest
import androidx.activity.result.ActivityResult as ActivityOutcome
import app.result.ResultCallback
import app.sessions.SessionEventData
import app.sessions.SessionEventEncoding
import app.store.EntryStore
import app.store.StoredEntry
import app.video.FrameReleaseTimer
import app.viewcontent.ContentBuilder
import app.viewcontent.LegacyContentBuilder
import app.viewcontent.ViewContentHelper
import app.widget.ContentEditor

import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.unity3d.ads.IUnityAdsTokenListener

import norvetec.countablepad.ui.preference.SettingsActivity

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback object: caseId selects which behaviour runs against the stored target.
class SwitchingAdapter : CodecScorer, ComponentFactory<Any?>, TimeConverter, Transformer<Any?, Any?>,
	ValueMapper, IUnityAdsTokenListener, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, OnSuccessListener<Any?>,
	OnFailureListener, ValueConverter, ResultCallback, ListenerSet.Event<Any>, NestedScrollView.OnScrollChangeListener {
	/**
	 * Picks the branch in methods that serve several cases (apply, handleResult, handle, create,
	 * invoke, onSuccess, then); the other methods ignore it.
	 */
	@JvmField
	val caseId: Int

	/**
	 * The object each method acts on or hands work to; its required type depends on the method and
	 * caseId, and a null value passes only where that branch casts to a nullable type, as in
	 * invoke case 28.
	 */
	@JvmField
	val target: Any?

	// The second argument is not stored.
	constructor(caseId: Int, ignored: Any?, target: Any?) {
		this.caseId = caseId
		this.target = target
	}

	/**
	 * Same effect as the three-argument constructor, with target given first.
	 */
	constructor(target: Any?, caseId: Int) {
		this.caseId = caseId
		this.target = target
	}

	/**
	 * Scores 1 when the codec can take the target format and 0 otherwise: the codec's MIME type
	 * must equal the format's sample MIME type or the alternative type MediaCodecUtil gives for
	 * it, and isFormatSupported must pass with false as its second argument. A codec whose MIME
	 * type matches but fails that check scores 0.
	 */
	override fun accepts(obj: Any?): Int {
		val codecInfo = obj as CodecInfo
		val format = target as Format
		val formatMimeType = format.sampleMimeType
		val codecMimeType = codecInfo.mimeType
		return if ((codecMimeType == formatMimeType || codecMimeType == MediaCodecUtil.getAlternativeCodecMimeType(format))
			&& codecInfo.isFormatSupported(format, false)
		) 1 else 0
	}

	/**
	 * Case 7 turns a session event into UTF-8 bytes through the shared session encoder; any other
	 * case hands the entry back unchanged after the casts.
	 */
	override fun apply(obj: Any?): Any? {
		when (caseId) {
			7 -> {
				val message = obj as SessionEventData?
				// Only checks that the target is set.
				target as EventGateway
				return SessionEventEncoding.encoder.encode(message).toByteArray(Charsets.UTF_8)
			}

			else -> {
				val entry = obj as StoredEntry?
				// Only checks that the target is set.
				target as EntryStore
				return entry
			}
		}
	}

	/**
	 * POSTs the request body as gzip-compressed JSON to request.url and reduces the HTTP outcome
	 * to a BackendResponse of status, redirect URL and wait time. Errors while opening or writing
	 * the body are not thrown: connect and unknown-host errors give 500, encoding and other I/O
	 * errors give 400. Opening the connection and reading the response can still throw
	 * IOException.
	 */
	@Throws(IOException::class)
	fun sendRequest(request: SendRequest): BackendResponse {
		val config = target as UploadBackend
		val loggable = Log.isLoggable(TagLog.tagFor("CctTransportBackend"), Log.INFO)
		val url = request.url
		if (loggable) java.lang.String.format("Making request to: %s", *arrayOf<Any?>(url))
		val urlconnection: HttpURLConnection = url.openConnection() as HttpURLConnection
		// The connect timeout is a fixed 30 seconds, while the read timeout comes from the backend
		// config.
		urlconnection.connectTimeout = 30000
		urlconnection.setReadTimeout(config.readTimeout)
		urlconnection.setDoOutput(true)
		// With redirects not followed, a 3xx status reaches the check below and is returned with
		// its Location.
		urlconnection.setInstanceFollowRedirects(false)
		urlconnection.setRequestMethod("POST")
		urlconnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
		urlconnection.setRequestProperty("Content-Encoding", "gzip")
		urlconnection.setRequestProperty("Content-Type", "application/json")
		urlconnection.setRequestProperty("Accept-Encoding", "gzip")
		// The API key header is sent only when the request carries a key.
		val str = request.apiKey
		if (str != null) {
			urlconnection.setRequestProperty("X-Goog-Api-Key", str)
		}
		try {
			// Closing the gzip stream at the end of its use block writes the gzip trailer. Before
			// that, finish and flush push the JSON through the buffered writer, so the whole body
			// reaches the connection.
			urlconnection.getOutputStream().use { outputStream ->
				GZIPOutputStream(outputStream).use { gzipStream ->
					val requestBuilder = config.encoderHolder
					val body = request.body as BatchedLogRequest
					val bufferedWriter = BufferedWriter(
						OutputStreamWriter(
							gzipStream
						)
					)
					// The holder's delegate must be a JsonEncoderConfig; its object, value and
					// fallback encoders and its null policy configure the writer.
					val encoding = requestBuilder.delegate as JsonEncoderConfig
					val jsonWriter = JsonObjectWriter(
						bufferedWriter,
						encoding.objectEncoders,
						encoding.valueEncoders,
						encoding.fallbackEncoder,
						encoding.ignoreNulls
					)
					jsonWriter.write(body)
					jsonWriter.finish()
					jsonWriter.writer.flush()
				}
			}
		} catch (th: ConnectException) {
			Log.isLoggable(TagLog.tagFor("CctTransportBackend"), Log.ERROR)
			return BackendResponse(500, null, 0L)
		} catch (th2: UnknownHostException) {
			Log.isLoggable(TagLog.tagFor("CctTransportBackend"), Log.ERROR)
			return BackendResponse(500, null, 0L)
		} catch (th3: EncodingException) {
			Log.isLoggable(TagLog.tagFor("CctTransportBackend"), Log.ERROR)
			return BackendResponse(400, null, 0L)
		} catch (th4: IOException) {
			Log.isLoggable(TagLog.tagFor("CctTransportBackend"), Log.ERROR)
			return BackendResponse(400, null, 0L)
		}
		// Reading the status code waits for the server's reply to the body sent above.
		val responseCode = urlconnection.getResponseCode()
		if (Log.isLoggable(
				TagLog.tagFor("CctTransportBackend"),
				Log.INFO
			)
		) java.lang.String.format(
			"Status Code: %d",
			*arrayOf<Any?>(responseCode)
		)
		TagLog.logValue(
			urlconnection.getHeaderField("Content-Type"),
			"CctTransportBackend",
			"Content-Type: %s"
		)
		TagLog.logValue(
			urlconnection.getHeaderField("Content-Encoding"),
			"CctTransportBackend",
			"Content-Encoding: %s"
		)
		// Only 301, 302 and 307 carry a redirect: a 307 yields BackendResponse(307, Location URL,
		// 0). Other 3xx codes such as 308 fall to the next branch with no URL.
		if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
			val locationStr: String? = urlconnection.getHeaderField("Location")
			return BackendResponse(responseCode, URL(locationStr), 0L)
		} else if (responseCode != 200) {
			// Every other non-200 status is returned with no URL and a wait time of 0.
			return BackendResponse(responseCode, null, 0L)
		} else {
			// Only a 200 reads a body. The body is unzipped when the server declares gzip
			// Content-Encoding, then parsed as a LogResponse, and its nextRequestWaitMillis
			// becomes the wait time.
			return urlconnection.getInputStream().use { inputStream ->
				val stream: InputStream
				if ("gzip" == urlconnection.getHeaderField("Content-Encoding")) {
					stream = GZIPInputStream(inputStream)
				} else {
					stream = inputStream
				}
				stream.use { gzipInputStream ->
					BackendResponse(
						responseCode,
						null,
						LogResponse.fromJson(
							BufferedReader(
								InputStreamReader(
									gzipInputStream
								)
							)
						).nextRequestWaitMillis
					)
				}
			}
		}
	}

	/**
	 * Case 22 passes a picked file URI to the activity, and a null URI does nothing. Any other
	 * case reads the result as an activity result returned to the settings screen.
	 */
	override fun handleResult(result: Any?) {
		val activityInstance = this.target

		when (caseId) {
			22 -> {
				val uri: Uri? = result as Uri?
				val activity = activityInstance as BaseCountActivity
				if (uri != null) {
					activity.onFilePicked(uri)
				}
			}

			else -> {
				val activityResult = result as ActivityOutcome
				val settingsActivity = activityInstance as SettingsActivity
				// Any other result code, including a cancel, changes nothing.
				if (activityResult.resultCode == Activity.RESULT_OK) {
					val data: Intent? = activityResult.data
					// Acts only when the returned intent carries the restored extra set to true;
					// the extra missing or false changes nothing.
					if (data != null && data.hasExtra("norvetec.intent.extra.GOOGLE_DRIVE_RESTORED")
						&& data.getBooleanExtra("norvetec.intent.extra.GOOGLE_DRIVE_RESTORED", false)
					) {
						// Sets five changed flags to true in the default shared preferences. Each
						// apply writes asynchronously, and each edit takes a fresh application
						// context.
						val context: Context = settingsActivity.requireAppContext()
						context.getSharedPreferences(PreferenceNames.defaultName(context), Context.MODE_PRIVATE)
							.edit().putBoolean("conversion_changed", true).apply()
						val context1: Context = settingsActivity.requireAppContext()
						context1.getSharedPreferences(PreferenceNames.defaultName(context1), Context.MODE_PRIVATE)
							.edit().putBoolean("punctuation_mark_changed", true)
							.apply()
						val context2: Context = settingsActivity.requireAppContext()
						context2.getSharedPreferences(PreferenceNames.defaultName(context2), Context.MODE_PRIVATE)
							.edit().putBoolean("count_line_breaks_changed", true)
							.apply()
						val context3: Context = settingsActivity.requireAppContext()
						context3.getSharedPreferences(PreferenceNames.defaultName(context3), Context.MODE_PRIVATE)
							.edit().putBoolean("count_space_changed", true).apply()
						val context4: Context = settingsActivity.requireAppContext()
						context4.getSharedPreferences(PreferenceNames.defaultName(context4), Context.MODE_PRIVATE)
							.edit().putBoolean("charset_changed", true).apply()
						// Below API 29 the screen flags a locale change, applies it and recreates
						// itself. From API 29 it flags a dark-theme change and applies it without
						// a recreate here.
						if (Build.VERSION.SDK_INT < 29) {
							settingsActivity.localeChanged = true
							settingsActivity.applyLocaleChange()
							settingsActivity.recreate()
						} else {
							settingsActivity.darkThemeChanged = true
							settingsActivity.applyLocaleChange()
						}
					}
				}
			}
		}
	}

	/**
	 * Case 21: the options dialog's scroll. The handle (target) is raised and its divider hidden once the list
	 * is scrolled away from the top, and flattened with the divider shown at the top.
	 */
	override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
		val handle = target as BottomSheetMoreOptionsListView
		val header = handle.rootLayout
		val divider = handle.includedLayout.divider
		// Any scrollY above 0 counts as scrolled. getDimension returns the elevation resource
		// already converted to pixels.
		if (scrollY > 0) {
			header.elevation = header.resources.getDimension(norvetec.countablepad.R.dimen.candy_list_bg_normal_elevation)
			divider.visibility = View.GONE
		} else {
			header.elevation = 0f
			divider.visibility = View.VISIBLE
		}
	}

	/**
	 * Passes the now-available provider, with the target, to a static helper: case 11 uses the
	 * native-component proxy's, and any other case uses the remote-config proxy's.
	 */
	override fun handle(provider: Provider<Any?>) {
		when (caseId) {
			11 -> {
				CrashlyticsNativeComponentDeferredProxy.b(
					target as CrashlyticsNativeComponentDeferredProxy,
					provider
				)
			}

			else -> {
				RemoteConfigDeferredProxy.a(
					target as CrashlyticsRemoteConfigListener,
					provider
				)
			}
		}
	}

	/**
	 * Turns a keyboard content commit into a content payload for the target editor and returns
	 * true only when performReceiveContent returns null. From API 25 with flag 1 set, a failed
	 * permission request returns false before anything is delivered.
	 */
	fun onCommitContent(
		inputContentInfoCompat: DelegateHolder,
		flags: Int,
		opts: Bundle?
	): Boolean {
		var opts = opts
		// Flag 1 asks for read permission on the content URI.
		if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
			try {
				(inputContentInfoCompat.delegate as InputContentImpl).requestPermission()
			} catch (e: Exception) {
				return false
			}
			// The wrapped content info goes into a new bundle, made empty or copied from opts, so
			// the caller's bundle is never modified.
			val inputContentInfo =
				(inputContentInfoCompat.delegate as InputContentImpl).unwrap() as Parcelable?
			if (opts == null) {
				opts = Bundle()
			} else {
				opts = Bundle(opts)
			}
			opts.putParcelable(
				"androidx.core.view.extra.INPUT_CONTENT_INFO",
				inputContentInfo
			)
		}
		val contentInfoCompat = inputContentInfoCompat.delegate as InputContentImpl
		val clip = ClipData(
			contentInfoCompat.getDescription(),
			ClipData.Item(contentInfoCompat.getContentUri())
		)
		val builder: ContentBuilder
		// From API 31 the DelegateHolder builder is used, and below it the legacy builder; both
		// get the same clip and source 2.
		if (Build.VERSION.SDK_INT >= 31) {
			builder = DelegateHolder(clip, 2)
		} else {
			val legacyBuilder = LegacyContentBuilder()
			builder = legacyBuilder
			legacyBuilder.clip = clip
			legacyBuilder.source = 2
		}
		// Link URI and extras are set the same way on either builder, and extras may be null when
		// flag 1 is clear or the API is below 25.
		builder.setLinkUri(contentInfoCompat.getLinkUri())
		builder.setExtras(opts)
		val payload = builder.build()
		return ViewContentHelper.performReceiveContent(
			target as ContentEditor,
			payload
		) == null
	}

	/**
	 * Maps a time in microseconds to a sample index, timeUs × sampleRate / 1,000,000, clamped to 0
	 * through totalSamples − 1. For example, 1,500,000 µs at 44,100 Hz gives 66,150, and a time
	 * past the end gives the last sample.
	 */
	override fun toFrameIndex(timeUs: Long): Long {
		val audioOutputProvider = this.target as StreamInfo
		val sampleRate = audioOutputProvider.sampleRate.toLong()
		return Util.constrainValue((timeUs * sampleRate) / C.MICROS_PER_SECOND, 0L, audioOutputProvider.totalSamples - 1L)
	}

	/**
	 * Derives the vsync period from the display's refresh rate and sets the offset to 80% of it.
	 * At 60 Hz the period is 16,666,666 ns and the offset 13,333,332 ns.
	 */
	fun updateRefreshRate(display: Display?) {
		val helper = this.target as FrameReleaseTimer
		if (display != null) {
			helper.vsyncDurationNs = (1.0E9 / display.refreshRate).toLong()
			helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
		} else {
			Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
			// Marks both values as unset.
			helper.vsyncDurationNs = C.TIME_UNSET
			helper.vsyncOffsetNs = C.TIME_UNSET
		}
	}

	/**
	 * Case 4 builds a HeartbeatTracker from the container's context, the app's persistence key,
	 * every registered heartbeat consumer, a user-agent provider and the executor named by the
	 * Qualified target. Any other case passes the registrar target and container to its static
	 * helper.
	 */
	override fun create(container: ComponentContainer): Any? {
		when (caseId) {
			4 -> {
				return HeartbeatTracker(
					container.get(Context::class.java),
					container.get(FirebaseApp::class.java).persistenceKey,
					container.setOf(HeartBeatConsumer::class.java),
					container.getProvider(UserAgentPublisher::class.java),
					container.get(target as Qualified<Executor>),
				)
			}

			else -> {
				return CrashlyticsRegistrar.a(
					target as CrashlyticsRegistrar,
					container
				)
			}
		}
	}

	/**
	 * Delivers one stored event to a listener. Case 26 reads the player's metadata when each
	 * listener is called, not when the event was made; case 28 stores a playback error, which may
	 * be null.
	 */
	override fun invoke(listener: Any) {
		val value = target
		when (caseId) {
			24 -> {
				(listener as Player.Listener).onMediaMetadataChanged(value as MediaMetadata)
			}

			25 -> {
				(listener as Player.Listener).onCues(value as CueGroup)
			}

			26 -> {
				(listener as Player.Listener).onMediaMetadataChanged((value as PlayerCallbacks).player.mediaMetadata)
			}

			27 -> {
				(listener as Player.Listener).onMetadata(value as Metadata)
			}

			28 -> {
				(listener as MetricsCollector).pendingError =
					value as PlaybackException?
			}

			else -> {
				listener as MetricsCollector
				val counters = value as FrameCounters
				// The counts add to what the listener already holds: counters of 3 dropped and 2
				// dropped delivered in turn raise droppedFrames by 5.
				listener.droppedFrames += counters.droppedBufferCount
				listener.playedFrames += counters.renderedBufferCount
			}
		}
	}

	/**
	 * Any failure is reported as no restore found; the exception itself is not examined.
	 */
	override fun onFailure(e: Exception) {
		val activity = this.target as GoogleDriveActivity
		activity.onRestoreFound(false)
	}

	/**
	 * Both branches forward the result unchanged to the target listener.
	 */
	override fun onSuccess(result: Any?) {
		when (caseId) {
			18 -> {
				(target as OnSuccessListener<Any?>).onSuccess(result)
			}

			else -> {
				(target as OnSuccessListener<Any?>).onSuccess(result)
			}
		}
	}

	/**
	 * Hands the token, which may be null, together with the target's signal callbacks to the
	 * adapter's static helper.
	 */
	override fun onUnityAdsTokenReady(arg: String?) {
		UnityMediationAdapter.a(
			target as SignalCallbacks,
			arg
		)
	}

	/**
	 * Continues a task: case 13 passes the task to the session coordinator's static helper, and
	 * any other case passes it with the CountDownLatch target to the Utils helper. Either helper's
	 * return value becomes the result of the continuation.
	 */
	override fun then(task: Task<Any?>): Any? {
		when (caseId) {
			13 -> {
				return SessionReportingCoordinator.b(
					target as SessionReportingCoordinator,
					task
				)
			}

			else -> {
				return Utils.b(
					target as CountDownLatch,
					task
				)
			}
		}
	}
}

/** The settings screen's application context, which outlives the screen. */
private fun SettingsActivity.requireAppContext(): Context = applicationContext
