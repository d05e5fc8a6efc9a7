/*
 * Gathers string constants used across the ad code into one object. Each is a @JvmField var, so
 * Java code reads it as a plain static field, and any caller can reassign it, which changes the
 * value every later reader sees.
 */
package app.ads.constants

object AdStrings {
    @JvmField var EMPTY_STRING = ""
    @JvmField var runAttemptCount = "run_attempt_count"
    @JvmField var addFontWeightStyleName = "addFontWeightStyle"
    @JvmField var generateFid = "generatefid.lock"
    @JvmField var NO = "NO"
    @JvmField var sentenceText = "sentence"
    @JvmField var nullValue = "null"
    @JvmField var resourceLoadState = "resource_load_state"
    @JvmField var onAdClicked = "onAdClicked"
    /**
     * This is Android's runtime permission name for posting notifications, usable with permission
     * checks and requests.
     */
    @JvmField var postNotificationsPermission = "android.permission.POST_NOTIFICATIONS"
    @JvmField var loaded = "loaded"
    @JvmField var intentKey = "intent"
    /**
     * rightBracket and closeBracket hold the same text but are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var rightBracket = "]"
    @JvmField var buildVersion = "build_version"
    @JvmField var retryCount = "retry_count"
    @JvmField var zzeTag = "zze"
    @JvmField var visibleSuffix = "' visible."
    @JvmField var nativeAdsUrl = "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/native_ads.html"
    /**
     * Ends with a colon and a space so the type name can be appended directly.
     */
    @JvmField var parserConflictMessage = "Attempt to register non-equal parser for already existing object of type: "
    @JvmField var portKey = "port"
    @JvmField var nvidiaVendor = "NVIDIA"
    @JvmField var uuidKey = "uuid"
    @JvmField var measurementUploadRetryCount = "measurement.upload.retry_count"
    @JvmField var bodyKey = "body"
    @JvmField var environmentVariableName = "environment variable"
    @JvmField var atTrackingNotConfiguredStatus = "AT_TRACKING_MANAGER_AUTHORIZATION_STATUS_NOT_CONFIGURED"
    /**
     * Counts events for the app_id bound to the ?. Because of escape '!', the pattern !_ matches a
     * literal underscore, so names starting with _ are excluded from the count.
     */
    @JvmField var countEventsQuery = "select count(1) from events where app_id=? and name not like '!_%' escape '!'"
    @JvmField var failedState = "FAILED"
    @JvmField var mipsPipelineDepthProperty = "MIPS_SOFTWARE_PIPELINE_DEPTH"
    @JvmField var requestInterstitialAdMethod = "adapter.requestInterstitialAd"
    @JvmField var nullListenerKeyMessage = "Invalid null listener key"
    @JvmField var folderIdExtra = "example.intent.extra.FOLDER_ID"
    @JvmField var debugLoggingHint = "To enable debug logging run: adb shell setprop log.tag.FA VERBOSE"
    @JvmField var emptyState = "EMPTY"
    @JvmField var schemeKey = "scheme"
    @JvmField var closeBracket = "]"
    @JvmField var pgiLoadStride = "PGI_lstride"
    @JvmField var unzippedLibsCacheDir = "unzippedLibsCache"
    @JvmField var errorCodeF3111 = "F3111"
    @JvmField var firstPartySuffix = "_f"
    @JvmField var stringListType = "STRING_LIST"
    @JvmField var enablePendingPurchasesKey = "enablePendingPurchases"
    @JvmField var clientConnectionManagerName = "Client connection manager"
    /**
     * Holds only the opening fragment; no closing parenthesis is included.
     */
    @JvmField var keyPrefix = "(key="
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var zziKey = "zzi"
    @JvmField var rsaAlgorithm = "RSA"
    @JvmField var ignoreAfterReleaseMessage = "Ignoring messages sent after release."
    @JvmField var axCode = "AX"
}
