/*
 * A companion of reassignable static strings, visible to Java through @JvmField. They hold
 * messages, map keys, flag names, method names and text fragments that callers join into larger
 * strings, so several end in a space, colon or open bracket on purpose.
 */
package strings.pool

/**
 * Each field is a public static mutable string. Equal texts in different fields, or in other
 * classes, are separate variables, and changing one does not change the others.
 */
class AdSdkStrings {
    companion object {
        /**
         * The trailing space keeps appended text apart: adding "3" gives "...retrying in 3".
         */
        @JvmField
        var unityInitRetryMessage = "Unity Ads init: retrying in "

        /**
         * This opens two brackets, the same way as the failure prefix, and leaves both for the
         * caller to close.
         */
        @JvmField
        var successResultPrefix = "[status=SUCCESS, result=["

        /**
         * A bare file name with a .pb extension and no directory, so a caller must resolve it
         * against a folder.
         */
        @JvmField
        var universalRequestFileName = "universal_request.pb"

        /**
         * The single %s receives the node. The rest of the message is fixed text.
         */
        @JvmField
        var selfLoopErrorMessage = "Cannot add self-loop edge on node %s, as self-loops are not allowed. To construct a graph that allows self-loops, call allowsSelfLoops(true) on the Builder."

        @JvmField
        var useProxyStatus = "Use Proxy"

        /**
         * Upper case, because HTTP method names are case-sensitive.
         */
        @JvmField
        var deleteMethod = "DELETE"

        @JvmField
        var webViewContainerKey = "webViewContainer"

        @JvmField
        var closeBrace = "}"

        @JvmField
        var displayVersionKey = "displayVersion"

        @JvmField
        var zzaSField = "zzaS"

        @JvmField
        var oldCountKey = "oldCount"

        /**
         * Text appended here follows the v directly: "123" gives "afma-sdk-a-v123".
         */
        @JvmField
        var afmaSdkVersionPrefix = "afma-sdk-a-v"

        @JvmField
        var volatileTypeKey = "volatile_type"

        /**
         * The text is identical to resumeBeforeInvokeError, but each is its own variable.
         */
        @JvmField
        var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

        /**
         * A lower-case video MIME type, with type and subtype separated by a slash.
         */
        @JvmField
        var hevcMimeType = "video/hevc"

        @JvmField
        var appVersionIntKey = "app_version_int"

        @JvmField
        var eventFiltersKey = "event_filters"

        /**
         * The whole text, code included, is one fixed message; callers do not format it.
         */
        @JvmField
        var mainThreadMessage = "#008 Must be called on the main UI thread."

        @JvmField
        var bytesListType = "BYTES_LIST"

        @JvmField
        var closeParen = ")"

        /**
         * This leaves a parenthesis open. The code goes right after it, and a closing ")" such as
         * closeParen or closingParen must follow for the text to balance.
         */
        @JvmField
        var unknownErrorCodePrefix = "UNKNOWN_ERROR_CODE("

        @JvmField
        var videoRendererErrorEvent = "VIDEO_SAMPLE_BUFFER_RENDERER_ON_ERROR"

        @JvmField
        var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var callbackIdKey = "callbackId"

        @JvmField
        var euConsentPolicyKey = "eu_consent_policy"

        @JvmField
        var getPurchasesListMethod = "getPurchasesList"

        @JvmField
        var initRequestKey = "init_req"

        @JvmField
        var mipsPtrDopeTypeKey = "MIPS_ptr_dopetype"

        /**
         * Shares its text with FormatStrings' emptyString and emptyText, but each is a separate
         * variable.
         */
        @JvmField
        var emptyString = ""

        @JvmField
        var authorizationCodeKey = "authorization_code"

        /**
         * The two names are separated by a comma with no space, so splitting on ", " would not
         * separate them.
         */
        @JvmField
        var appIdFirstOpenCountColumns = "app_id,first_open_count"

        @JvmField
        var nullContextMessage = "Context is null, ignoring."

        /**
         * A colon-separated flag name; the whole string is looked up as one key.
         */
        @JvmField
        var cujFlushDelayFlag = "gads:cuj_automatic_flush_delay_ms"

        /**
         * Needs exactly one formatting argument. With none, String.format throws
         * MissingFormatArgumentException.
         */
        @JvmField
        var positivePeriodMessage = "period must be > 0, found %s"

        /**
         * This is the two-character text "[]", not an empty collection.
         */
        @JvmField
        var emptyBrackets = "[]"

        @JvmField
        var resetNotSupportedMessage = "reset not supported"

        @JvmField
        var missingResultHolderMessage = "ResultHolder not provided."

        @JvmField
        var shouldCallOnOverlayOpenedKey = "shouldCallOnOverlayOpened"

        /**
         * Like the retry message, it ends in a space so an appended value stays separate.
         */
        @JvmField
        var unityInitHaltMessage = "Unity Ads init: halting init in "

        @JvmField
        var closingParen = ")"

        @JvmField
        var activeViewBackgroundThreadFlag = "gads:nonagon:active_view_gmsg_background_thread:enabled"

        @JvmField
        var undefinedApplyFunctionMessage = "Function name for apply is undefined"

        @JvmField
        var encodedBlob = "SHfJbyMgI7MrHewwYoTmYsM7CTkziBSZ0pvzhPCRWcLGoNw6AaEZWLqlKa0dpKuD"

        /**
         * Lower-case words with spaces, read as descriptive text rather than as a key.
         */
        @JvmField
        var moreOptionsContentType = "more options for note"

        /**
         * Plain text that names a call; nothing evaluates it.
         */
        @JvmField
        var getBytesCall = "getBytes(...)"

        @JvmField
        var httpMessageName = "HTTP message"

        /**
         * Padded with a space on each side and ending in a colon, so it sits between two appended
         * pieces.
         */
        @JvmField
        var onUiThreadLabel = " on ui thread: "

        /**
         * Ends with a colon and a space, so an appended file name follows cleanly.
         */
        @JvmField
        var zippingMappingFileMessage = "Zipping mapping file: "

        @JvmField
        var cbcsScheme = "cbcs"

        /**
         * Starts with a slash, so it joins a host with no extra separator.
         */
        @JvmField
        var afsWebViewPath = "/afs/ads/i/webview.html"

        @JvmField
        var zzdField = "zzd"

        /**
         * A full sentence used as an exception message, with no placeholders.
         */
        @JvmField
        var readOnlyCollectionMessage = "Operation is not supported for read-only collection"

        /**
         * A complete message with a final period, so nothing is expected after it.
         */
        @JvmField
        var preferencesWaitInterruptedMessage = "Interrupted while waiting for preferences loaded."

        @JvmField
        var neverCalledMessage = "should never be called"

        @JvmField
        var zzyField = "zzy"

        @JvmField
        var classNameKey = "class_name"

        @JvmField
        var accountNotPresentError = "AccountNotPresent"

        @JvmField
        var rubyTag = "ruby"
    }
}
