/*
 * Keeps literal strings in a companion object. @JvmField makes each one a public static field of
 * NetworkStrings, which Java code reads and assigns directly with no accessor. Kotlin callers
 * reach the same fields through the companion, so both languages see one value. Many entries are
 * fragments that expect a number or name appended, which is why their edge spaces and brackets
 * matter.
 */
package strings.pool

/**
 * Each field is a public static mutable string. Fields with equal text, such as enumType, are
 * still independent variables.
 */
class NetworkStrings {
    companion object {
        @JvmField
        var internalErrorMessage = "An internal error occurred."

        @JvmField
        var closeParen = ")"

        @JvmField
        var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var zzfField = "zzf"

        /**
         * Ends with a space, so the list of allowed states appended after it reads as one
         * sentence.
         */
        @JvmField
        var layoutStatePrefix = "Layout state should be one of "

        @JvmField
        var amountKey = "amount"

        @JvmField
        var eventParam = "_ev"

        @JvmField
        var floatListPackedType = "FLOAT_LIST_PACKED"

        /**
         * This is the text "1", not a number, so comparing it with an Int is never equal.
         */
        @JvmField
        var oneText = "1"

        /**
         * (?i) makes matching case-insensitive and .* lets anything follow the month. With a
         * whole-string match, "MARCH" and "Dec 5" pass, but " jan" with a leading space does not.
         */
        @JvmField
        var monthNameRegex = "(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*"

        @JvmField
        var enumType = "ENUM"

        /**
         * Starts with a slash, so it belongs after a base path that has none; appending it to a
         * path that ends in / yields a double slash.
         */
        @JvmField
        var installationsPath = "/installations"

        /**
         * Upper case. URI schemes are case-insensitive by standard, but String.equals is not, so
         * comparing this against http needs equalsIgnoreCase.
         */
        @JvmField
        var httpScheme = "HTTP"

        @JvmField
        var failedConfigFetchTimeKey = "failed_config_fetch_time"

        @JvmField
        var experimentIdsClearBlobKey = "experiment_ids_clear_blob"

        @JvmField
        var consentMisconfigurationError = "CONSENT_SIGNAL_PUBLISHER_MISCONFIGURATION"

        @JvmField
        var collectViewPathFlag = "gads:nas_collect_view_path:enabled"

        @JvmField
        var cea708MimeType = "application/cea-708"

        /**
         * The leading space lets it follow a count directly, as in 3 entries.
         */
        @JvmField
        var entriesSuffix = " entries"

        @JvmField
        var authKey = "auth"

        /**
         * Cipher suite names are compared exactly, so the spelling and case must stay as written.
         */
        @JvmField
        var tlsCipherSuite = "TLS_DHE_RSA_WITH_AES_256_CBC_SHA256"

        @JvmField
        var clientApiInterface = "com.google.android.gms.ads.internal.client.IClientApi"

        @JvmField
        var afttModel = "AFTT"

        @JvmField
        var localReceiverLog = "Local receiver got"

        /**
         * Text, like oneText, so it never equals the Int 3.
         */
        @JvmField
        var threeText = "3"

        @JvmField
        var messageTypeKey = "messageType"

        @JvmField
        var writtenValuesKey = "written_values"

        /**
         * The character's hex code is appended after "0x".
         */
        @JvmField
        var unrecognizedCharacterPrefix = "Unrecognized character: 0x"

        @JvmField
        var overviewModeFlag = "gads:load_with_overview_mode:enabled"

        @JvmField
        var listenerKey = "listener"

        /**
         * Ends by opening a brace, so output that starts with it needs a } after the appended
         * fields.
         */
        @JvmField
        var responseProxyPrefix = "HttpResponseProxy{"

        /**
         * Opens a square bracket, which the text appended after the id must close with ].
         */
        @JvmField
        var uidLabel = "UID: ["

        @JvmField
        var emptyString = ""

        @JvmField
        var packageManagerHelperTag = "PackageManagerHelper"

        @JvmField
        var gyCode = "GY"

        @JvmField
        var nullPendingIntentMessage = "Null pendingIntent"

        @JvmField
        var failedWritingPrefix = "Failed writing "

        @JvmField
        var connectionPrefix = "Connection "

        /**
         * Has a leading space but, unlike MediaStrings.contentsLabel, no opening quote, so the
         * value follows the equals sign bare.
         */
        @JvmField
        var contentLabel = " content="

        @JvmField
        var actionKey = "action"

        /**
         * The version that was received is appended after the trailing space.
         */
        @JvmField
        var kmsAeadKeyVersionMessage = "KmsAeadKey are only accepted with version 0, got "

        @JvmField
        var opusCodecId = "A_OPUS"

        @JvmField
        var authenticatorDataKey = "authenticatorData"

        /**
         * Ends with a comma and space, so another Cache-Control directive is expected after it, as
         * in must-revalidate, max-age=0.
         */
        @JvmField
        var mustRevalidateDirective = "must-revalidate, "

        @JvmField
        var zzAField = "zzA"

        @JvmField
        var openBrace = "{"

        @JvmField
        var commitmentPaymentsCountKey = "subsequentCommitmentPaymentsCount"

        @JvmField
        var okStatus = "OK"

        @JvmField
        var backEventKey = "backEvent"
    }
}
