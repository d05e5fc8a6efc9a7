/*
 * Static message texts, header and map keys, flag names and labels, kept together for other code
 * to read and format.
 */
package strings.pool;

/**
 * Every field is public, static and non-final, so any class can reassign a value and all readers
 * then see the new one. None of these are compile-time constants.
 */
public class ClientStrings {
    /**
     * Format template with one %s slot, so it needs exactly one argument when formatted.
     */
    public static String nonAsciiCharacterMessage = "Non-ASCII character: %s";
    /**
     * Names the method inside its text, so the message needs no argument.
     */
    public static String mediaViewScaleTypeMessage = "Ad should be associated with an ad view before calling getMediaviewScaleType()";
    public static String nullDialogMessage = "Cannot display null dialog";
    public static String activateAction = "activate";
    public static String multiWindowInterstitialFlag = "gad:interstitial_ad_stay_active_in_multi_window";

    public static String defaultSharedPreferencesCall = "getDefaultSharedPreferences(...)";

    public static String googleSignInAccountKey = "googleSignInAccount";

    /**
     * The standard HTTP header name, spelled with its usual capitals.
     */
    public static String userAgentHeader = "User-Agent";
    /**
     * Opens a bracket that closeBracket can close: bannerPrefix + "320x50" + closeBracket gives
     * "Banner [320x50]".
     */
    public static String bannerPrefix = "Banner [";
    /**
     * Ends with a colon and a space; the uuid is appended after it.
     */
    public static String unsupportedUuidMessage = "Media does not support uuid: ";
    public static String closeBracket = "]";
    public static String defaultHostKey = "http.default-host";
    public static String topLeftPosition = "topleft";
    /**
     * Ends with a space, so the appended directory text stays separate.
     */
    public static String cacheDirectoryTestError = "Unity Ads exception while testing cache directory ";
    public static String gbCode = "GB";

    public static String languagesKey = "languages";
    /**
     * The digit zero as text, not a number; Integer.parseInt on it gives 0.
     */
    public static String zeroText = "0";
    public static String errorMessageKey = "errorMessage";

    public static String nullApiClientMessage = "GoogleApiClient must not be null";
    public static String zzmField = "zzm";
    public static String balancedPowerPriority = "PRIORITY_BALANCED_POWER_ACCURACY";
    /**
     * A fully qualified interface name held as plain text.
     */
    public static String nativeAdViewHolderCreatorInterface = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegateCreator";
    /**
     * Lower case, so equals against "May" fails while equalsIgnoreCase matches.
     */
    public static String mayMonth = "may";
    public static String hevcCodecId = "V_MPEGH/ISO/HEVC";
    public static String immutableTypeKey = "immutable_type";
    public static String encodingKey = "encoding";
    /**
     * Also a template with one %s slot, taking a single argument.
     */
    public static String maximumWeightSetMessage = "maximum weight was already set to %s";
    /**
     * Same text as the notes table's file_name column created in OpenDelegate.
     */
    public static String fileNameColumn = "file_name";
    public static String dolbyVisionKey = "native_device_hdr_dolby_vision";
    public static String floatsConverterName = "Floats.stringConverter()";

    public static String instanceKey = "instance";
    public static String mptKey = "mpt";
    public static String floatListType = "FLOAT_LIST";

}
