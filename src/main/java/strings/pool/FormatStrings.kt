/*
 * A companion of reassignable static strings, visible to Java through @JvmField. It holds status
 * and error prefixes, keys, method and type names, a date pattern, a date regex and hex digits.
 * Many are fragments meant to be joined with caller text.
 */
package strings.pool

class FormatStrings {
    companion object {
        /**
         * Opens two brackets, like successResultPrefix, and leaves both for the caller: followed
         * by a cause and "]]" it balances.
         */
        @JvmField
        var failureCausePrefix = "[status=FAILURE, cause=["

        @JvmField
        var videoStartEvent = "video_start"

        /**
         * Upper case, because HTTP method names are case-sensitive.
         */
        @JvmField
        var patchMethod = "PATCH"

        @JvmField
        var nonAdWebViewInterceptMessage = "Tried to intercept request from a WebView that wasn't an AdWebView."

        @JvmField
        var motionPhotoAttribute = "GCamera:MotionPhoto"

        @JvmField
        var revokeAccessErrorMessage = "Exception when revoking access: "

        @JvmField
        var engagementTimeParam = "_et"

        @JvmField
        var viewKey = "view"

        @JvmField
        var sKey = "s"

        @JvmField
        var hKey = "h"

        @JvmField
        var unsupportedBitstreamMessage = "unsupported bit stream revision"

        @JvmField
        var gmsCoreVersionKey = "gmscv"

        /**
         * Starts with a comma and a space and ends with "=": "video/mp4" + codecsLabel + "avc1"
         * gives "video/mp4, codecs=avc1".
         */
        @JvmField
        var codecsLabel = ", codecs="

        /**
         * Ends with a space, so an appended value stays separate.
         */
        @JvmField
        var shortHeaderMessage = "too short header: "

        @JvmField
        var sslProtocol = "SSL"

        @JvmField
        var missingReferenceFileMessage = "No specified reference file"

        /**
         * Ends with a space, so the appended size reads "Expected size 10".
         */
        @JvmField
        var expectedSizePrefix = "Expected size "

        /**
         * In this date-format pattern the time fields are joined by hyphens, not colons, and z is
         * the zone name.
         */
        @JvmField
        var hyphenatedDatePattern = "EEE, dd-MMM-yyyy HH-mm-ss z"

        /**
         * A single line feed, not the platform's line separator.
         */
        @JvmField
        var newline = "\n"

        @JvmField
        var sdCode = "SD"

        @JvmField
        var inputLabel = "Input"

        @JvmField
        var zzalField = "zzal"

        /**
         * Same text as the two AdSdkStrings fields of this meaning, but a separate variable.
         */
        @JvmField
        var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

        /**
         * Same text as BackupStrings.bodyKey, but each can be reassigned on its own.
         */
        @JvmField
        var bodyKey = "body"

        /**
         * The trailing space is needed because the trigger name is appended directly. IF EXISTS
         * means a missing trigger raises no error.
         */
        @JvmField
        var dropTriggerPrefix = "DROP TRIGGER IF EXISTS "

        @JvmField
        var emptyString = ""

        @JvmField
        var pureJavaComparatorName = "UnsignedBytes.lexicographicalComparator() (pure Java version)"

        @JvmField
        var noneValue = "none"

        @JvmField
        var enumType = "ENUM"

        @JvmField
        var touchEventDelegateError = "Unable to call handleTouchEvent on delegate"

        @JvmField
        var singletonCall = "singleton(...)"

        @JvmField
        var nativeAmericanGenre = "Native American"

        @JvmField
        var adCampaignInfoKey = "ad_campaign_info"

        @JvmField
        var emptyText = ""

        /**
         * Closes one bracket and opens another: "[main" + pidLabel + "42]" gives "[main]  PID:
         * [42]", with two spaces.
         */
        @JvmField
        var pidLabel = "]  PID: ["

        /**
         * Same text as the notes table's characters column created in OpenDelegate.
         */
        @JvmField
        var charactersColumn = "characters"

        @JvmField
        var packageNameKey = "package_name"

        @JvmField
        var clearEventParamsError = "Error clearing default event params"

        @JvmField
        var hdrMaxAverageLuminanceKey = "native_device_hdr_lum_max_average"

        @JvmField
        var requestKey = "request"

        /**
         * A space before the bracket, so it closes text without touching the last word.
         */
        @JvmField
        var spacedCloseBracket = " ]"

        /**
         * Joins two numbers: 320 + xSeparator + 50 gives "320x50".
         */
        @JvmField
        var xSeparator = "x"

        /**
         * Colon, space, word and a trailing space, so an appended token follows after one space.
         */
        @JvmField
        var negotiateLabel = ": Negotiate "

        @JvmField
        var formatKey = "format"

        @JvmField
        var siennaColor = "sienna"

        /**
         * Starts with ">", closing a bracket opened by the text before it, and ends with a colon
         * and a space before the appended names.
         */
        @JvmField
        var subjectAltNameMismatchMessage = "> doesn't match any of the subject alternative names: "

        @JvmField
        var handleNotificationKey = "handle_notification"

        @JvmField
        var eventArgumentTypeMessage = "invalid parameter type. second arg must be an event"

        @JvmField
        var purchaseTokenKey = "purchaseToken"

        /**
         * The position of each character equals its nibble value, so 10 maps to 'A' and 15 to 'F',
         * and the output is always upper case.
         */
        @JvmField
        var hexDigits = "0123456789ABCDEF"

        @JvmField
        var beforeKey = "before"

        @JvmField
        var booleanType = "BOOLEAN"

        @JvmField
        var markNotSetMessage = "Mark not set"

        @JvmField
        var mathRockGenre = "Math Rock"

        @JvmField
        var unityAdsCacheDir = "UnityAdsCache"

        @JvmField
        var pathKey = "path"

        /**
         * There are twelve capture groups. Year, month and day are groups 1-3. The optional time
         * part is group 4, with hour, minute and second in 5-7 and a fraction of 1 to 9 digits in
         * 8. The offset is group 9, with sign, hours and minutes in 10-12. The time and the offset
         * may both be absent. The doubled backslashes only escape the Kotlin literal.
         */
        @JvmField
        var rfc3339DateRegex = "(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d{1,9})?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?"

        @JvmField
        var addressKey = "address"

        /**
         * A method name as plain text, in camel case.
         */
        @JvmField
        var sendMessageToNativeJsMethod = "sendMessageToNativeJs"
    }
}
