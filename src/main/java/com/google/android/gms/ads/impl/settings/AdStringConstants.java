/*
 * Gathers string literals for the ad settings code into public static fields of one class with no
 * methods, so other code reads them by name. The values are preference and JSON keys, flag names,
 * error messages, protocol tokens and tag names, and nothing in the class ties one field to
 * another.
 */
package com.google.android.gms.ads.impl.settings;

public class AdStringConstants {

    /**
     * Ends with an equals sign, so a value appended directly after it forms a name=value pair.
     */
    public static String TOPICS_PARAM_PREFIX = "Topics=";
    public static String VALUE_KEY_PREFIX = "value_";
    public static String FLAT_MAP_SUBSIZED_ERROR = "flatMap does not support SUBSIZED characteristic";
    public static String PRIVATE_KEY_TYPE_ERROR = "Private key type";
    public static String CREDENTIALS_PROVIDER_MISSING_ERROR = "Credentials provider not set in the context";
    public static String SAFE_BROWSING_ALLOWLIST = "SAFE_BROWSING_ALLOWLIST";
    /**
     * XML numeric character reference for a line feed (hexadecimal A), for writing a newline
     * inside escaped markup.
     */
    public static String NEWLINE_ENTITY = "&#xA;";
    public static String PROXIMITY_ON_KEY = "proximityOn";
    public static String INSPECTOR_SHAKE_INTERVAL_KEY = "gads:inspector:shake_interval";
    public static String CONTENT_URI_TRIGGERS_KEY = "content_uri_triggers";
    public static String HTTP_HEAD_METHOD = "HEAD";
    public static String UNITY_ADS_INIT_THREAD_NAME = "UnityAdsInitializeThread";
    public static String SYM_EXTENSION = ".sym";
    public static String FILE_SCHEME = "file";
    /**
     * Ends with an opening bracket and no closing one, so a message built from it must append the
     * delay and the closing bracket itself.
     */
    public static String REMAINING_DELAY_PREFIX = "remaining delay=[";
    public static String OPENABLE_URLS_KEY = "openableURLs";
    public static String GESTURES_ASIG_ENABLED_KEY = "gads:gestures:asig:enabled";
    public static String RESUME_MAIN_THREAD_ERROR = "resume must be called on the main UI thread.";
    public static String OMX_BCM_TUNNEL_DECODER = "OMX.bcm.vdec.avc.tunnel";
    /**
     * Carries its own numbered prefix, unlike the resume message above, so the two texts differ
     * even though both require the main thread.
     */
    public static String MAIN_THREAD_REQUIRED_ERROR = "#008 Must be called on the main UI thread.";
    /**
     * Ends with a colon and a space, so the variant's description is concatenated after it.
     */
    public static String SERIALIZE_VARIANT_ERROR = "Unable to serialize variant: ";
    /**
     * Starts with a space and has no subject, so it reads correctly only after a class name is
     * prepended.
     */
    public static String DEFAULT_CONSTRUCTOR_REQUIRED_MESSAGE = " must have default constructor in order to be automatically recreated";
    public static String CACHE_TTL_SEC_KEY = "cache_ttl_sec";
    public static String SESSION_SCOPED_KEY = "session_scoped";
    public static String DRT_COOKIE_HEADER = "x-afma-drt-cookie";
    public static String UINT64_TYPE_NAME = "UINT64";
    public static String VERSION_KEY = "v";
    public static String EMPTY_JSON_OBJECT = "{}";
    public static String LABEL_KEY = "label";
    public static String FIXED32_TYPE_NAME = "FIXED32";
    public static String ENCODED_CONSTANT_ONE = "oPDFFWKd1EuWWR8iem/Fb2LK/5grpy+LhaDBlMcgIHs=";
    public static String MEDIATION_VERSION_KEY_PREFIX = "mediationVersion_";
    public static String EMPTY_STRING = "";
    public static String NATIVE_FUNCTION_RESERVED_ERROR = "Native functions over 100 are reserved for runtime implementations.";
    public static String ACCESSIBILITY_IS_REQUIRED_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.IS_REQUIRED_KEY";
    public static String AD_VIEW_SIGNAL_KEY = "ad_view_signal";
    public static String TDRC_FRAME_ID = "TDRC";
    public static String ENCODED_CONSTANT_TWO = "vvYcBqgI4aoC3GZZ7n1bdLp71k52s6EJLh0/nA6ME39LmvOZf3TBZ+H4xg1YfQXg";
    public static String USER_PRESENT_ACTION = "android.intent.action.USER_PRESENT";
    public static String NPA_RESET_KEY = "npa_reset";
    public static String ABOUT_BLANK_URL = "about:blank";
    public static String ZZG_TAG = "zzg";
    public static String VIDEO_LIFECYCLE_CALLBACK_ERROR = "Unable to call setVideoLifecycleCallbacks on video controller.";
    public static String MAX_CUSTOM_EXCEPTION_EVENTS_KEY = "max_custom_exception_events";
    public static String PARAGRAPHS_KEY = "paragraphs";
}
