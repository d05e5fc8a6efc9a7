/*
 * Holds another singleton pool of string literals, again as mutable @JvmField vars that Java sees
 * as static fields and any caller can reassign.
 */
package strings.pool

object PlayerStrings {
    /**
     * The leading space lets this text follow earlier output, and the trailing colon and space
     * come before an appended value.
     */
    @JvmField var classMismatchMessage = " #009 Class mismatch: "
    /**
     * Holds the source text of an expression, including the literal parentheses and ellipsis, not
     * a call.
     */
    @JvmField var requireContextExpression = "requireContext(...)"
    @JvmField var bitSize = "BIT_SIZE"
    @JvmField var empty = ""
    @JvmField var adOpenedMessage = "Custom event adapter called onAdOpened."
    @JvmField var deviceInfoDataExpression = "_deviceInfoReader.deviceInfoData"
    /**
     * Starts with a comma and a space so it can join two parts of a key=value listing.
     */
    @JvmField var countSeparator = ", count="
    /**
     * Carries the scheme with its colon but no slashes.
     */
    @JvmField var secureWebSocketScheme = "wss:"
    @JvmField var receiverName = "<this>"
    @JvmField var readTimeoutMsField = "readTimeoutMs_"
    @JvmField var blank = ""
    /**
     * The six leading spaces are part of the value, so trimming it changes the text.
     */
    @JvmField var indentedSize = "      size"
    @JvmField var messageInfoErrorMessage = "Unable to get message info for "
    @JvmField var closingParenthesis = ")"
    @JvmField var inappPurchaseDataList = "INAPP_PURCHASE_DATA_LIST"
    @JvmField var customTabsAdapterClassName = "com.google.ads.mediation.admob.AdMobCustomTabsAdapter"
    @JvmField var httpConnection = "http.connection"
    @JvmField var connectFailedMessage = "Failed to connect to "
    /**
     * Repeats the text of DrawableStrings.resumeBeforeInvokeMessage in a separate field with its
     * own state.
     */
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var objectId = "objectId"
    @JvmField var noText = ""
    @JvmField var dtsExpressCodec = "A_DTS/EXPRESS"
    @JvmField var nullStreamCacheUrlMessage = "Stream cache URL is null."
    @JvmField var media = "media"
    @JvmField var getSpansExpression = "getSpans(...)"
    @JvmField var group = "GROUP"
    @JvmField var inputMethod = "input_method"
    @JvmField var noSystemTlsMessage = "No System TLS"
    @JvmField var a7000PlusModel = "A7000plus"
    @JvmField var oauthNonce = "oauth_nonce"
    @JvmField var number = "number"
    @JvmField var location = "Location"
    @JvmField var anText = "an"
    @JvmField var rtbLoggingRegexFlag = "gads:rtb_logging:regex"
    @JvmField var cpuCount = "cpuCount"
    @JvmField var blowupRunning = "blowup running"
    @JvmField var strong = "STRONG"
    @JvmField var one = "1"
    @JvmField var unknownLabel = "UNKNOWN"
    @JvmField var toStringErrorMessage = "Error forming toString output."
    @JvmField var height = "height"
    @JvmField var startIndex = "start index"
    @JvmField var sendMessageToNativeJs = "sendMessageToNativeJs"
    @JvmField var hasConsentForCookies = "gad_has_consent_for_cookies"
    @JvmField var hakkaLanguageTag = "zh-hak"
    @JvmField var ci = "ci"
}
