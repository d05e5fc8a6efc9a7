/*
 * Keeps string values in a companion object. @JvmField makes each one a public static field of
 * MeasurementStrings itself, so Java reads and writes it directly with no getter or setter, and
 * Kotlin reaches the same field through the companion. Every value is a literal assigned when the
 * class is initialized, and nothing here changes it afterwards. Messages that end in a space,
 * colon or quote are fragments that expect another value appended after them.
 */
package strings.pool

/**
 * Each field here is a public static mutable string. A value repeated in another class is still a
 * separate field, so reassigning one leaves the others unchanged.
 */
class MeasurementStrings {
    companion object {
        @JvmField
        var npCode = "NP"

        @JvmField
        var malformedWebviewRequestError = "MalformedWebviewRequest"

        /**
         * A dotted, package-qualified interface name; String.equals would treat any change in its
         * case or spelling as a different name.
         */
        @JvmField
        var authManagerServiceInterface = "com.google.android.auth.IAuthManagerService"

        @JvmField
        var superCallStatusError = "Error getting super call status"

        /**
         * Uses the same wording Kotlin gives when a null value is cast to a non-null type, with
         * the target class fully qualified.
         */
        @JvmField
        var coordinatorLayoutParamsCastMessage = "null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams"

        @JvmField
        var mpvKey = "mpv"

        /**
         * On an empty table MAX still returns one row, holding NULL rather than no rows, so
         * whoever reads the result must accept a null value.
         */
        @JvmField
        var maxRawEventTimestampQuery = "select max(timestamp) from raw_events"

        @JvmField
        var backupRestoreLogTag = "SBARActivity"

        @JvmField
        var dailyRealtimeEventsCountColumn = "daily_realtime_events_count"

        @JvmField
        var fpostKey = "fpost"

        @JvmField
        var dialogClickEvent = "dialog_click"

        /**
         * The index of the lone surrogate is appended after the trailing space.
         */
        @JvmField
        var unpairedSurrogateMessage = "Unpaired surrogate at index "

        /**
         * Ends in a colon and space, so the rejected range appended after it stays separated from
         * the colon.
         */
        @JvmField
        var invalidContentRangeMessage = "Invalid content range: "

        @JvmField
        var unreachableMessage = "Unreachable only for compiler."

        /**
         * The @ at each end is part of the token, so a search-and-replace must match both signs or
         * a stray @ is left behind.
         */
        @JvmField
        var rewardUserIdMacro = "@gw_rwd_userid@"

        @JvmField
        var deletionRequestKey = "deletionRequest"

        /**
         * Looking up a charset by this name throws when the runtime lacks that charset.
         */
        @JvmField
        var cp1047Charset = "CP1047"

        @JvmField
        var lastBundledDayColumn = "last_bundled_day"

        @JvmField
        var checkedPowName = "checkedPow"

        @JvmField
        var omidInvocationError = "OMID_METHOD_INVOCATION_EXCEPTION"

        @JvmField
        var closeWindowAction = "CLOSE_WINDOW"

        @JvmField
        var emptyString = ""

        @JvmField
        var panellDlKey = "panell_dl"

        @JvmField
        var couldNotSetValueError = "COULDNT_SET_VALUE"

        @JvmField
        var timeoutKey = "timeout"

        @JvmField
        var containingTypeKey = "CONTAINING_TYPE"

        @JvmField
        var pgiSourceOffsetKey = "PGI_soffset"

        /**
         * Includes the leading dot, so it appends straight onto a base name, and endsWith matches
         * only a real extension, as in clip.m2p.
         */
        @JvmField
        var m2pExtension = ".m2p"

        @JvmField
        var firstQuartileEvent = "FIRST_QUARTILE"

        @JvmField
        var perKey = "per"

        @JvmField
        var instanceField = "INSTANCE"

        /**
         * Ends by opening a single quote, so whatever is appended must close it; quotedNameLabel
         * closes and reopens quotes the same way.
         */
        @JvmField
        var copyContentsFailedPrefix = "Failed to copy full contents from '"

        @JvmField
        var zeroViewSizeMessage = "Width or height of view is zero"

        /**
         * Closes the previous quoted value and opens the next one, as in id='a', name='b', where
         * this field supplies ', name='.
         */
        @JvmField
        var quotedNameLabel = "', name='"

        @JvmField
        var verticalOrientation = "vertical"

        /**
         * The negative count is appended after the trailing space.
         */
        @JvmField
        var negativeSkipCountMessage = "Skip count must be non-negative, actual: "

        @JvmField
        var userIdKey = "userId"

        @JvmField
        var itemColorKey = "itemColor"

        @JvmField
        var emptyText = ""

        @JvmField
        var emptyValue = ""

        @JvmField
        var propagateClearDefaultParamsFlag = "measurement.set_default_event_parameters_propagate_clear.client.dev"

        @JvmField
        var userTokenHandlerName = "User token handler"

        @JvmField
        var userPropertyLoadError = "Failed to load user property from local database"

        @JvmField
        var unsupportedAccountTypeMessage = "Account type not supported"

        /**
         * There is one %s placeholder. String.format throws MissingFormatArgumentException if no
         * argument is given, and ignores any extra arguments.
         */
        @JvmField
        var overwritingContentsLog = "Over-writing contents of %s"

        /**
         * Holds only the subtype, so a full media type needs a type and a slash in front of it.
         */
        @JvmField
        var photoshopMimeSubtype = "vnd.adobe.photoshop"

        @JvmField
        var emptyRequestIdMessage = "Internal error: request ID is empty in request JSON."

        @JvmField
        var defaultHostKey = "http.default-host"

        @JvmField
        var indexKey = "index"
    }
}
