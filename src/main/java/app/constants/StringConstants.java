/*
 * Holds shared string literals, such as messages, keys, type names, MIME types and SQL, as public
 * static fields that other code reads by name. The fields are not final, so a caller can reassign
 * one at run time.
 */
package app.constants;

public class StringConstants {
    public static String fileReaderClosedError = "FILE_READER_ALREADY_CLOSED";
    public static String blankString = "";
    public static String emptyString = "";
    public static String emptyText = "";
    public static String lawnGreenColor = "lawngreen";
    /**
     * HTTP header names compare case-insensitively, so code matching received headers against this
     * value should not depend on its exact capitalisation.
     */
    public static String contentLengthHeader = "Content-Length";
    /**
     * Holds a tab followed by a space; code that treats it as a set of characters ignores their
     * order.
     */
    public static String whitespaceChars = "\t ";

    public static String typeOfKeyword = "TYPEOF";
    public static String nameKeyPrimary = "zzi";
    public static String nameKeySecondary = "zze";
    public static String interstitialAdType = "interstitial";
    public static String motionPhotoType = "MotionPhoto";
    public static String entityType = "Entity";

    public static String workerThreadExceptionMessage = "Task exception on worker thread";
    public static String asyncTaskTimeoutMessage = "Async task is taking too long, cancel it!";
    public static String inputConnectionContentFlags = "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS";
    /**
     * The three %s placeholders mean String.format needs at least three arguments, and fewer
     * throws a MissingFormatArgumentException.
     */
    public static String duplicateBindingMessage = "Duplicate binding with the same ServiceConnection: %s, %s, %s.";
    public static String inflateLabel = "inflate(...)";

    public static String x8664Abi = "X86_64";
    public static String unexpectedEndOfInputMessage = "Unexpected end-of-input";
    /**
     * A standard charset name that every Java platform must support, so Charset.forName with it
     * does not fail as unsupported.
     */
    public static String utf16BeCharset = "UTF-16BE";
    public static String flacExtractorClassName = "androidx.media3.decoder.flac.FlacExtractor";
    public static String associatedState = "ASSOCIATED";

    public static String mp42VideoMimeType = "video/mp42";
    public static String mpeg4AspVideoMimeType = "V_MPEG4/ISO/ASP";
    public static String ttmlMimeType = "application/ttml+xml";
    /**
     * Opens and closes with a quote fragment so that it joins two quoted names; for example "'a" +
     * this + "b'" gives 'a' (track 0) and 'b'.
     */
    public static String trackSeparator = "' (track 0) and '";

    public static String baseUrlKey = "baseURL";
    public static String omidNoDisplayWebviewMessage = "Omid media type was display but there was no display webview.";

    public static String consentSignalTimeoutKey = "gads:consent_signal_timeout_duration_in_ms";
    public static String gesturesEnabledFlagKey = "gads:gestures:ans:enabled";

    public static String interstitialPolicyWarning = "Rewarded ads that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit https://googlemobileadssdk.page.link/admob-interstitial-policies";
    public static String webPlayerName = "webplayer";
    public static String openedAtColumn = "opened_at";
    public static String scarAdapterCreateError = "Could not create SCAR adapter object.";
    public static String viewCartEvent = "view_cart";

    /**
     * IF EXISTS lets the statement run even when the table is already gone, so repeating it does
     * not raise an error.
     */
    public static String dropGlobalLogEventStateSql = "DROP TABLE IF EXISTS global_log_event_state";
    public static String diffUtilUnexpectedCaseMessage = "DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.";
    public static String sfixed64Type = "SFIXED64";
    public static String folderIdColumn = "folder_id";
    /**
     * The leading space and trailing '#' let an id be appended directly; appending 12 gives "
     * mContainerId=#12".
     */
    public static String containerIdToStringPrefix = " mContainerId=#";
    public static String consumerIndexKey = "consumerIndex";
    public static String purchasesReconnectMessage = "Got exception trying to get purchasesm try to reconnect";
    public static String deviceManagementSyncDisabledError = "DeviceManagementRequiredOrSyncDisabled";
    public static String tp3Label = "TP3";
    public static String computeAction = "compute";
    /**
     * Needs exactly one bound argument for the ? placeholder, and because rowid is unique within
     * an SQLite table it deletes at most one row.
     */
    public static String deleteNoteByRowIdQuery = "DELETE FROM notes WHERE rowid = ?";
}
