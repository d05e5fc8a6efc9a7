/*
 * Holds shared text values (keys, flag names, class and method names, message prefixes and format
 * templates) as fields of one singleton object. Each field is a var marked @JvmField, so Java code
 * reads and writes it directly as a static field with no getter, and any reassignment is seen by
 * every later reader. Many values are fragments meant to be joined with runtime data rather than
 * used whole.
 */
package constants.strings

object StringConstants {
  @JvmField var quote: String = "'"

  /**
   * Sits between two runtime values, so host + portLabel + 443 gives "host, port=443".
   */
  @JvmField var portLabel: String = ", port="

  /**
   * Holds the same text as coroutineResumeBeforeInvokeError but is a separate field, so
   * reassigning one leaves the other unchanged.
   */
  @JvmField var resumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"

  /**
   * Flag keys here and at evaluateJsOnUiThreadFlag share the form prefix:name:enabled, and a
   * lookup matches only the exact text.
   */
  @JvmField var readPubCallbackParamOpenGmsgFlag: String = "gads:read_pub_callback_param_open_gmsg:enabled"

  @JvmField var cannotPrefix: String = "Can not "

  @JvmField var lessThanEqualsOp: String = "LESS_THAN_EQUALS"

  @JvmField var pcbcTag: String = "pcbc"

  @JvmField var fontColorUndefinedMessage: String = "Font color not defined"

  @JvmField var customTemplateAdLoadedListenerClass: String = "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener"

  @JvmField var titleKey: String = "title"

  @JvmField var coroutineResumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"

  @JvmField var getLongMethodName: String = "getLong"

  @JvmField var hevcDecoderName: String = "OMX.MTK.VIDEO.DECODER.HEVC"

  @JvmField var malformedRegionOriginWarning: String = "Ignoring region with malformed origin: "

  @JvmField var valueKey: String = "value"

  @JvmField var yValue: String = "y"

  @JvmField var metalName: String = "Metal"

  @JvmField var inKeyword: String = "in"

  @JvmField var notMovieType: String = "NOT_MOVIE"

  /**
   * Equal in text to contentType below but a distinct field, so changing one does not change the
   * other.
   */
  @JvmField var moreOptionsNoteText: String = "more options for note"

  /** The analytics content type of the note menu's events. */
  @JvmField var contentType: String = "more options for note"

  @JvmField var englishLanguageCode: String = "en"

  /**
   * The XML namespace URI under which android:-prefixed attributes are resolved.
   */
  @JvmField var androidNamespace: String = "http://schemas.android.com/apk/res/android"

  @JvmField var runSimpleAnimationsLabel: String = ", mRunSimpleAnimations="

  /**
   * A String.format template whose %d takes an integer, so a key index of 3 yields "key 3 has no
   * key data".
   */
  @JvmField var missingKeyDataFormat: String = "key %d has no key data"

  @JvmField var gaErrorLengthKey: String = "ga_error_length"

  @JvmField var unableToConnectPrefix: String = "Unable to connect to "

  @JvmField var rawEventDataLostMessage: String = "Raw event data disappeared while in transaction. appId"

  @JvmField var orchidName: String = "orchid"

  @JvmField var getWebViewBridgeMethodName: String = "getWebViewBridge"

  @JvmField var nullNetworkInterceptorMessage: String = "Null network interceptor: "

  @JvmField var closeBracket: String = "]"

  /**
   * An SQL selection with two ? placeholders, which bind in order: first app_id, then
   * metadata_fingerprint.
   */
  @JvmField var appIdAndFingerprintWhere: String = "app_id = ? and metadata_fingerprint = ?"

  @JvmField var customTabsOverlayPausedMessage: String = "AdMobCustomTabsAdapter overlay is paused."

  @JvmField var callbacksLabel: String = "mCallbacks="

  @JvmField var applicationInfoErrorMessage: String = "Could not get applicationInfo from package: "

  @JvmField var audio3gppMimeType: String = "audio/3gpp"

  @JvmField var nullLocationRedirectMessage: String = "Null location redirect"

  @JvmField var okStatus: String = "OK"

  @JvmField var evaluateJsOnUiThreadFlag: String = "gads:evaluate_js_on_ui_thread:enabled"

  @JvmField var noOutputDeviceKey: String = "noOutputDevice"

  @JvmField var charMatcherOrPrefix: String = "CharMatcher.or("

  /**
   * An algorithm name in the form MessageDigest.getInstance accepts, and it yields 16-byte
   * digests.
   */
  @JvmField var md5Algorithm: String = "MD5"

  @JvmField var unknownAlignmentMessage: String = "Ignoring unknown alignment: "

  @JvmField var spanKey: String = "span"

  @JvmField var lastDeepLinkReferrerKey: String = "last_deep_link_referrer"

  @JvmField var videoPreloadCacheName: String = "VideoStreamExoPlayerCache.preload"

  @JvmField var ssaStyleOverridesName: String = "SsaStyle.Overrides"

  @JvmField var basicName: String = "Basic"

  @JvmField var mapFieldSchemaFullClassName: String = "com.google.protobuf.MapFieldSchemaFull"

  @JvmField var stateKey: String = "state"

  @JvmField var logTag: String = "zzi"
}
