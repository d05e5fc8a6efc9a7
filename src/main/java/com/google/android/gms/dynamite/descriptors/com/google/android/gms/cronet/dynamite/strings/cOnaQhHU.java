package com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet.dynamite.strings;

/**
 * Shared string constants read by field name. The fields are public static but not final, so a
 * write anywhere changes the value for every reader. Treat them as read-only.
 */
public class cOnaQhHU {
    public static String BAjatUOSaR = "Detaching surface timed out.";
    /**
     * The leading space and closing parenthesis mean this is appended after a number inside an
     * already opened parenthesis.
     */
    public static String BFxGGVoutuwG = " ms after scheduled time)";
    public static String HEE = "iris60";
    public static String IUWJzwyvgUA = "backoff_delay_duration";
    public static String KIxodExnQ = "androidx.media3.decoder.flac.FlacLibrary";
    public static String LGetTR = "set_timestamp";
    public static String MaN = "zzas";
    public static String OrQJjqQqtgqb = "";
    public static String OuuNysLeAOq = "inetSocketAddress == null";
    public static String QrMdnwfekvzfV = "WorkerWrapper";
    public static String SVGbftxQXnykNL = "[LOOKUP] No resource file with name 'META-INF/services/org.apache.commons.logging.LogFactory' found.";
    public static String UkFPKTnjYh = "Custom event adapter called onAdLoaded.";
    public static String VAPr = "Service connection is valid. No need to re-initialize.";
    public static String VxLTmSoI = "Could not convert parameters to JSON.";
    public static String ZKxAPkYcWlf = "POST";
    public static String abNOuSr = "GMS_SIGNALS_END";
    public static String bUVBJdjqcEImNP = "sdtp";
    /**
     * Used as a separator when joining values.
     */
    public static String bvbHFyEIGK = ",";
    public static String cEuz = "UTF-16";
    public static String eVNpCocktGqAGP = "VALUE_NULL";
    public static String fzjQSve = "DEBUG_MESSAGE";
    public static String gHTPjpCQwK = "srp";
    public static String gZyIis = "Error forming toString output.";
    public static String hrKOBHiCRwlKd = "flag_configuration";
    public static String iIxgBCH = "/version.properties";
    public static String iSzmxUqKxHwNM = "_3p";
    public static String iYOVqPCg = "APPEND";
    public static String ozN = "zzh";
    public static String pGPfiJjbF = "show";
    public static String pIJSZaz = "describes-music";
    public static String qHUCTLIineW = "item_acquired";
    public static String qlsAL = "VideoMetricsMixin first frame";
    public static String raNgTouqEo = "gads:fetch_app_settings_using_cld:refresh_interval_ms";
    public static String svscnezaSdg = "omp";
    /**
     * The trailing space is kept so the value appended after it stays separated from the equals
     * sign.
     */
    public static String vHkhJCYssrBstuQ = "Unknown type = ";
    public static String vzWA = "LifecycleFragmentImpl";
    public static String zbuyjCo = "pii";
}
