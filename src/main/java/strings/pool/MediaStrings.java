/*
 * Holds string literals as plain Java static fields. They are set in declaration order when the
 * class is first initialized and change only if something outside assigns them. Nothing in the
 * class reads them; callers look each one up by field name. Several are fragments meant for
 * concatenation, such as labels with a leading comma or a trailing space, and a few are format
 * strings for String.format.
 */
package strings.pool;

/**
 * Shared string constants read by field name. Like the other tables, these are non-final static
 * fields, so assigning one changes it for all readers.
 */
public class MediaStrings {
    public static String createShaderMethod = "createShader";
    public static String rewardedSkuListenerThreadMessage = "#008 Must be called on the main UI thread.: setRewardedAdSkuListener";
    public static String getSessionTokenAction = "GET_SESSION_TOKEN";
    public static String resolutionKey = "resolution";
    /**
     * Ends in a colon and space, so the description appended after it stays separated.
     */
    public static String immutableMessageError = "Mutating immutable message: ";
    public static String hevcMimeType = "video/hevc";
    public static String kmsAeadKeyTypeUrl = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    public static String hasDblKey = "has_dbl";
    /**
     * These are the 64 characters of the standard Base64 alphabet in index order. A 6-bit value
     * selects the character at that position, so reordering or editing them breaks encoding.
     */
    public static String base64Alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static String cgCode = "CG";
    /**
     * A binary class name, the form Class.forName accepts; dropping the java.lang. prefix makes
     * that lookup fail.
     */
    public static String comparableClassName = "java.lang.Comparable";
    /**
     * The trailing space separates the appended value, as in expected 3.
     */
    public static String expectedPrefix = "expected ";
    public static String sessionsDataStoreName = "sessions-datastore";
    public static String emptyString = "";
    public static String offlineAccessRequestedKey = "com.google.android.gms.signin.internal.offlineAccessRequested";
    /**
     * A format string with one %s placeholder, so it needs exactly one argument.
     */
    public static String serviceDisconnectedLog = "ServiceConnectionImpl.onServiceDisconnected(%s)";
    public static String provisioningState = "PROVISIONING";
    public static String getDefaultInstanceMethod = "GET_DEFAULT_INSTANCE";
    public static String configFetchedLog = "onConfigFetched. Response size";
    /**
     * The trailing colon and space come before the length that was too large.
     */
    public static String lengthTooLargeMessage = "Length too large: ";
    /**
     * Starts with an underscore, so appending it to a name gives a form like key_nd.
     */
    public static String ndSuffix = "_nd";
    public static String inlineType = "INLINE";
    public static String nonBehavioralKey = "nonbehavioral";
    public static String aftso001Model = "AFTSO001";
    public static String authSchemeRegistryKey = "http.authscheme-registry";
    public static String indexKey = "index";
    public static String nonPersonalizedKey = "non_personalized";
    public static String optimizeInitializationMessage = "com.google.android.gms.ads.flag.OPTIMIZE_INITIALIZATION is enabled";
    /**
     * The colour keywords here are lowercase single words, so a case-sensitive lookup finds them
     * only in this spelling.
     */
    public static String sandyBrownColor = "sandybrown";
    public static String khakiColor = "khaki";
    public static String captureFrameRateLabel = "smta: captureFrameRate=";
    public static String prCode = "PR";
    public static String missingApplicationContextMessage = "The provided context did not have an application context.";
    /**
     * The table name is backtick-quoted, and IF EXISTS keeps the statement from failing when the
     * table is absent.
     */
    public static String dropSystemIdInfoTable = "DROP TABLE IF EXISTS `SystemIdInfo`";
    /**
     * Like serviceDisconnectedLog, it expects exactly one argument for its single %s.
     */
    public static String notIterableMessage = "not an array or Iterable: %s";
    /**
     * Equal to the platform's Intent.ACTION_VIEW, which intent filters match exactly.
     */
    public static String viewAction = "android.intent.action.VIEW";
    /**
     * Appended directly after a key name, so no separator is included.
     */
    public static String equalsNull = "=null";
    public static String gmsPackageName = "com.google.android.gms";
    public static String evdoANetworkType = "EVDO_A";
    /**
     * The leading comma and space let this follow an earlier field in toString-style output.
     */
    public static String parametersLabel = ", parameters=";
    public static String purchasesUpdatedResultKey = "PURCHASES_UPDATED_RESULT";
    public static String inflateCall = "inflate(...)";
    /**
     * HTTP method names are case-sensitive, so this must stay upper case to name the DELETE
     * method.
     */
    public static String deleteMethod = "DELETE";
    public static String adapterResponseInfoFlag = "gads:loaded_adapter_response_response_info:enabled";
    /**
     * This has the same text as indexKey but is a separate field, so changing one leaves the
     * other as it is.
     */
    public static String indexName = "index";
    /**
     * Built the same way as parametersLabel, so appending it after a value gives text such as
     * size=3, orientation=1.
     */
    public static String orientationLabel = ", orientation=";
    public static String icyKey = "icy";
    public static String closeBrace = "}";
    public static String appleOptimizedFormat = "APPLE_OPTIMIZED";
    /**
     * Opens a double quote, escaped in Java as \", so the appended text must be followed by a
     * closing quote, as in contents="abc".
     */
    public static String contentsLabel = " contents=\"";
    public static String volumeChangeEvent = "ON_VOLUME_CHANGE";
    public static String appleFlagsKey = "APPLE_flags";
    public static String smsCodeBrowserApiName = "SmsCodeBrowser.API";
    public static String vnCode = "vn";
    public static String navajoWhiteColor = "navajowhite";
    public static String permitValue = "PERMIT";
    public static String forNameCall = "forName(...)";
    /**
     * This is a backslash followed by n, two characters, not a newline.
     */
    public static String escapedNewline = "\\n";
    public static String remoteCallFailedMessage = "#007 Could not call remote method.";
}
