/*
 * Holds literal strings as Java static fields that callers read by name; nothing here computes or
 * changes them. Some are complete log or error messages. Others are fragments whose leading or
 * trailing characters exist for concatenation.
 */
package strings.pool;

/**
 * Shared string constants read by field name. The fields are public static but not final, so a
 * write anywhere changes the value for every reader. Treat them as read-only.
 */
public class ServiceStrings {
    public static String surfaceDetachTimeoutMessage = "Detaching surface timed out.";
    /**
     * The leading space and closing parenthesis mean this is appended after a number inside an
     * already opened parenthesis.
     */
    public static String lateScheduleSuffix = " ms after scheduled time)";
    public static String iris60Device = "iris60";
    public static String backoffDelayDurationKey = "backoff_delay_duration";
    public static String flacLibraryClass = "androidx.media3.decoder.flac.FlacLibrary";
    public static String setTimestampKey = "set_timestamp";
    public static String zzasField = "zzas";
    public static String emptyString = "";
    public static String nullSocketAddressMessage = "inetSocketAddress == null";
    public static String workerWrapperTag = "WorkerWrapper";
    public static String missingLogFactoryResourceMessage = "[LOOKUP] No resource file with name 'META-INF/services/org.apache.commons.logging.LogFactory' found.";
    public static String customEventLoadedMessage = "Custom event adapter called onAdLoaded.";
    public static String serviceConnectionValidMessage = "Service connection is valid. No need to re-initialize.";
    public static String jsonConversionError = "Could not convert parameters to JSON.";
    /**
     * HTTP method names are case-sensitive, so this stays upper case to name POST.
     */
    public static String postMethod = "POST";
    public static String gmsSignalsEndEvent = "GMS_SIGNALS_END";
    /**
     * Four characters, the fixed length of an ISO base media file box type, so it cannot gain or
     * lose a letter.
     */
    public static String sdtpBoxType = "sdtp";
    /**
     * Used as a separator when joining values.
     */
    public static String commaSeparator = ",";
    /**
     * Java's UTF-16 charset writes a big-endian byte-order mark when it encodes, so "A" becomes
     * four bytes: FE FF 00 41.
     */
    public static String utf16Charset = "UTF-16";
    public static String valueNullToken = "VALUE_NULL";
    public static String debugMessageKey = "DEBUG_MESSAGE";
    public static String srpKey = "srp";
    public static String toStringErrorMessage = "Error forming toString output.";
    public static String flagConfigurationKey = "flag_configuration";
    /**
     * The leading slash makes Class.getResourceAsStream resolve it from the classpath root instead
     * of from the calling class's package.
     */
    public static String versionPropertiesPath = "/version.properties";
    /**
     * Starts with an underscore, so appending it to a name gives a form like event_3p.
     */
    public static String thirdPartySuffix = "_3p";
    public static String appendMode = "APPEND";
    public static String zzhField = "zzh";
    public static String showAction = "show";
    public static String describesMusicRole = "describes-music";
    public static String itemAcquiredEvent = "item_acquired";
    public static String firstFrameLog = "VideoMetricsMixin first frame";
    public static String appSettingsRefreshIntervalFlag = "gads:fetch_app_settings_using_cld:refresh_interval_ms";
    public static String ompKey = "omp";
    /**
     * The trailing space is kept so the value appended after it stays separated from the equals
     * sign.
     */
    public static String unknownTypePrefix = "Unknown type = ";
    public static String lifecycleFragmentTag = "LifecycleFragmentImpl";
    public static String piiKey = "pii";
}
