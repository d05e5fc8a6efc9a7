package com.unity3d.services.core.sensorinfo.constants;

/**
 * Every field is public, static and non-final, so any class can reassign a value and all readers
 * then see the new one. None of these are compile-time constants.
 */
public class xrziMlYvtIrw {
    /**
     * Format template with one %s slot, so it needs exactly one argument when formatted.
     */
    public static String AtQC = "Non-ASCII character: %s";
    public static String CDzTTLUBup = "Ad should be associated with an ad view before calling getMediaviewScaleType()";
    public static String ENSWtPoyh = "Cannot display null dialog";
    public static String EXnCcpd = "activate";
    public static String HWLPHXHahNHyXPM = "gad:interstitial_ad_stay_active_in_multi_window";

    public static String IckTwxctoyFm = "getDefaultSharedPreferences(...)";

    public static String JItCCS = "googleSignInAccount";

    public static String JKJJPQSPM = "User-Agent";
    public static String MNxYMNc = "Banner [";
    public static String QSHw = "Media does not support uuid: ";
    public static String SpRTfqgZf = "]";
    public static String WquvKuiVYjWYfQY = "http.default-host";
    public static String XZfMfiVYvKM = "topleft";
    public static String YjOxXqgNODKay = "Unity Ads exception while testing cache directory ";
    public static String aEX = "GB";

    public static String brhmSNENG = "languages";
    public static String eIwjtKjSteWwGJD = "0";
    public static String fBfKnG = "errorMessage";

    public static String hJZg = "GoogleApiClient must not be null";
    public static String kaifcb = "zzm";
    public static String mQdhzokrSs = "PRIORITY_BALANCED_POWER_ACCURACY";
    public static String mfbpargvdsSxqk = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator";
    public static String nqbwSKEcjv = "may";
    public static String oWnqitqJ = "V_MPEGH/ISO/HEVC";
    public static String pFttJIvBs = "immutable_type";
    public static String rReYNlV = "encoding";
    /**
     * Also a template with one %s slot, taking a single argument.
     */
    public static String sNTazLneKnqz = "maximum weight was already set to %s";
    public static String tDLHbJjUNKjd = "file_name";
    public static String tMIT = "native_device_hdr_dolby_vision";
    public static String uLlIStT = "Floats.stringConverter()";

    public static String vLWrPUJX = "instance";
    public static String yNhcHspkvxpEQN = "mpt";
    public static String zyVkj = "FLOAT_LIST";

}
