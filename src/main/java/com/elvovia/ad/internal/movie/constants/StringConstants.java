/*
 * Keeps string literals used across the program as static fields of one class, so callers refer to
 * them by name instead of repeating the text. The values are unrelated to each other: message
 * texts, map or preference keys, separators and punctuation, a cipher suite name, a MIME type, and
 * class, method and file names. Code reads them straight off the class.
 */
package com.elvovia.ad.internal.movie.constants;

// Shared string constants.
public class StringConstants {
    public static String tlsCipherSuite = "TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384";
    /**
     * Begins with a comma and a space so it can sit between fields in a built-up description, as
     * in "id=4, variantId=7".
     */
    public static String variantIdSeparator = ", variantId=";
    public static String requestParamKey = "ngnpa";
    public static String charsetName = "charset";
    public static String dataCollectionStatusKey = "dataCollectionStatus";
    /**
     * Pattern with one %s placeholder for String.format: formatting it with "count" gives "Not
     * true that count is non-negative.".
     */
    public static String nonNegativeMessage = "Not true that %s is non-negative.";
    public static String h120Tag = "H120";
    public static String fullCacheErrorCode = "FIVE_EXO_PLAYER_ERROR_FULL_CACHE_PLAYER_NOT_IMPLEMENTED";
    public static String pathSeparator = "/";
    public static String openBrace = "{";
    /**
     * The leading space keeps it apart from the clause it is appended to, and the ? placeholder
     * needs one more bound argument.
     */
    public static String andOriginClause = " and origin=?";
    public static String sizeSeparator = ";w:";
    public static String closeBracket = "]";
    public static String isNullLabel = "IS_NULL";
    public static String interstitialCallbackClass = "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback";
    public static String agentKey = "e_agent";
    public static String conscryptFipsCheckMethod = "checkConscryptIsAvailableAndUsesFipsBoringSsl";
    public static String removeAfterNextMessage = "no calls to next() since the last call to remove()";
    public static String versionLabel = "Version";
    /**
     * Ends with a space so a number can be appended directly: adding -3 gives "serialized size
     * must be non-negative, was -3".
     */
    public static String negativeSizeMessage = "serialized size must be non-negative, was ";
    public static String javascriptLoadRunnableName = "SdkJavascriptFactory.loadJavascriptEngine.Runnable";
    public static String rectBoundsMessage = "Rect should be within the child's bounds. Rect:";
    public static String shutdownNotAllowedMessage = "Shutting down is not allowed.";
    public static String clickPingSchemaName = "gads:sai:click_ping_schema_v2";
    public static String adSessionIdKey = "adSessionId";
    public static String nativeAssetsErrorMessage = "Failed to get native ad assets from app install ad mapper";
    public static String logFactoryErrorMessage = "Unable to create LogFactory instance.";
    public static String rewardCustomDataMacro = "@gw_rwd_custom_data@";
    public static String closeParen = ")";
    public static String crashlyticsInstallationIdKey = "crashlytics.installation.id";
    public static String openBracketSpaced = " [";
    public static String edgesLabel = ", edges: ";
    public static String offlinePingsFileName = "offline_buffered_pings";
    public static String endLabel = "end";
    public static String skippedStatus = "SKIPPED";
    public static String ac3MimeType = "audio/ac3";
    public static String emptyString = "";
    public static String nullThreadExceptionMessage = "Crashlytics will not record uncaught exception; null thread";
}
