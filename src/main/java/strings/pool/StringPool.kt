/*
 * Holds a flat set of string constants used by unrelated parts of the program, such as error
 * messages, preference and metric keys, class names, separators and media box types. Each is a
 * mutable @JvmField var, so Java code reads it as a static field. Any assignment changes the value
 * for every later reader.
 */
package strings.pool

object StringPool
{

    @JvmField
    var procPerSectionKey = "HP_PROC_PER_SECTION"

    @JvmField
    var unsupportedStillPictureHeaderMessage = "Unsupported reduced_still_picture_header"

    @JvmField
    var inputStreamName = "InputStream"

    // This is regex syntax for a comma with any surrounding spaces, so splitting "a , b" on it
    // yields "a" and "b".
    @JvmField
    var commaSeparatorRegex = " *, *"

    @JvmField
    var u2fAppServiceClass = "com.google.android.gms.fido.u2f.internal.regular.IU2fAppService"

    @JvmField
    var toLocaleLowerCaseMethod = "toLocaleLowerCase"

    @JvmField
    var httpsCastErrorMessage = "null cannot be cast to non-null type javax.net.ssl.HttpsURLConnection"

    @JvmField
    var bracketSeparator = "], "

    @JvmField
    var descOrder = "desc"

    @JvmField
    var colorName = "color"

    @JvmField
    var tripHopGenre = "Trip-Hop"

    @JvmField
    var threadSyncErrorMessage = "Couldn't synchronize thread"

    @JvmField
    var aesAlgorithm = "AES"

    // Ends with a colon and a space, so a value appended to it reads as separate text.
    @JvmField
    var apkSigningBlockSizeMismatchMessage = "APK Signing Block sizes in header and footer do not match: "

    // A literal comma and space, unlike commaSeparatorRegex, which is a pattern.
    @JvmField
    var commaSeparator = ", "

    @JvmField
    var popExitAnimLabel = " popExitAnim=#"

    @JvmField
    var euCode = "eu"

    @JvmField
    var mvhdBoxType = "mvhd"

    @JvmField
    var backInvokedDispatcherName = "onBackInvokedDispatcher"

    @JvmField
    var crashlyticsBuildIdKey = "com.google.firebase.crashlytics.build_ids_build_id"

    @JvmField
    var space = " "

    @JvmField
    var uptimeMsKey = "uptime_ms"

    @JvmField
    var boundsInParentLabel = "; boundsInParent: "

    // The trailing newline means text appended after it starts on a new line.
    @JvmField
    var closeBraceNewline = "}\n"

    @JvmField
    var hakkaLanguageTag = "zh-hak"

    @JvmField
    var restrictedClientCode = "RESTRICTED_CLIENT"

    @JvmField
    var referrerApiV2Name = "referrer API v2"

    @JvmField
    var screenOffAction = "android.intent.action.SCREEN_OFF"

    @JvmField
    var nodeVName = "nodeV"

    @JvmField
    var authApiAccessForbiddenCode = "AUTH_API_ACCESS_FORBIDDEN"

    // Starts with a closing quote, so it fits after a quoted value.
    @JvmField
    var fromThreadSeparator = "\" from thread "

    @JvmField
    var directoryLoadIoExceptionCode = "FIVE_DIRECTORY_LOAD_DATA_IO_EXCEPTION"

    @JvmField
    var empty = ""

    @JvmField
    var paramsConfigPrefix = "Params(config="

    @JvmField
    var beforeKeyword = "before"

    @JvmField
    var adIdCacheTimeKey = "measurement.ad_id_cache_time"

    // Ends with the word index and no trailing space or separator.
    @JvmField
    var duplicateTaskIndexMessage = "Two tasks share the same index. index"

    @JvmField
    var columnNamesKey = "c.columnNames"

    @JvmField
    var sphericalProcessorHaltedMessage = "SphericalVideoProcessor halted unexpectedly."

    @JvmField
    var parametersKey = "parameters"

    @JvmField
    var nnoText = "nno"

    @JvmField
    var keyName = "k"

    @JvmField
    var updateUrlsCallbackClass = "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback"

}
