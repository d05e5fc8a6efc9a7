/*
 * Collects string literals for the ad search utilities as public static fields of one class
 * without methods. Several are fragments such as parentheses, separators, prefixes and suffixes
 * that only form readable text when concatenated with other values. The rest are keys, HTTP
 * tokens, MIME types, state names and flag names.
 */
package com.google.android.gms.ads.search.util;

public class SearchStringConstants {

    public static String KEEP_ALIVE_HEADER = "Keep-Alive";
    public static String API_AVAILABILITY_NULL_ERROR = "API availability must not be null";
    public static String WF_CODE = "WF";
    public static String ELEMENTAL_NAME = "elemental";
    public static String RELEASE_CONNECTION_ERROR = "Error releasing connection";
    public static String ITEM_CATEGORY_FIVE_KEY = "item_category5";
    public static String PLACEHOLDER_SURFACE_TAG = "ExoPlayer:PlaceholderSurface";
    /**
     * Starts mid-phrase and closes a parenthesis, so it is a suffix appended after a number whose
     * parenthesis an earlier fragment, such as OPEN_PAREN below, opened.
     */
    public static String BYTE_KEY_SUFFIX = "-byte key)";
    public static String BASE_AD_VIEW_DESTROY_TRACE = "BaseAdView.destroy";
    public static String EMPTY_VALUE = "";
    public static String SAMPLING_ENABLED_FLAG = "measurement.event_sampling_enabled";
    public static String APP_KEY = "app";
    public static String FLAGS_KEY = "flags";
    public static String GAME_CATEGORY = "Game";
    public static String STZ2_TAG = "stz2";
    public static String WITH_USING_PREFIX = "With using ";
    /**
     * Separator for key=value text, placed between the key and the value.
     */
    public static String EQUALS_SIGN = "=";
    /**
     * Opens a parenthesized part that CLOSE_PAREN_COLON ends with a colon and a space before
     * further text.
     */
    public static String OPEN_PAREN = "(";
    public static String MPEG_VIDEO_MIME = "video/mpeg";
    public static String RETRY_STRATEGY_NAME = "Retry strategy";
    public static String PAID_EVENT_LISTENER_ENABLED_KEY = "gads:paid_event_listener:enabled";
    public static String GMS_DYNAMITE_MODULE = "GmsDynamite";
    public static String CLOSE_PAREN_COLON = "): ";
    public static String GREATER_THAN = ">";
    public static String MH_CODE = "MH";
    /**
     * The leading space lets it follow other text directly, and the trailing colon and space leave
     * room for the mismatched class names. The #009 code matches the numbered style of the #008
     * main-thread message in the ad settings constants.
     */
    public static String CLASS_MISMATCH_ERROR = " #009 Class mismatch: ";
    public static String THROW_TYPE = "THROW";
    public static String FILE_ALREADY_CACHING_STATE = "FILE_ALREADY_CACHING";
    public static String RESERVED_STATE = "RESERVED";
    public static String NT_CODE = "nt";
    public static String MX6_CODE = "MX6";
    public static String SERIALIZED_DOC_ID_ERROR = "Serialized doc id must be provided for first party products.";
    public static String TOKEN_KEY = "token";
    public static String APP_ENGINE_CHECK_ERROR = "Unexpcted error trying to determine if runnning on Google App Engine: ";
    public static String MESSAGE_KEY = "message";
    public static String IS_PAUSED_KEY = "isPaused";
    public static String GWS_QUERY_ID_KEY = "gws_query_id";
    public static String CLOSED_STATE = "CLOSED";
    /**
     * The leading space means the subject name must be prepended, as in "value is null".
     */
    public static String IS_NULL_SUFFIX = " is null";
    public static String SFIXED32_TYPE_NAME = "SFIXED32";
    public static String CONNECTION_TYPE_KEY_PREFIX = "connectionType_";
    public static String HTTP_PATCH_METHOD = "PATCH";
    public static String MIPS_STRIDE_BYTE_KEY = "MIPS_stride_byte";
    public static String API_NOT_AVAILABLE_STATE = "API_NOT_AVAILABLE";
    public static String UNSUPPORTED_AUTH_SCHEME_REASON = "REASON_WEB_ERROR_UNSUPPORTED_AUTH_SCHEME";
    public static String ADAPTER_INIT_FINISHED_KEY = "adapter_init_finished";
    public static String NR_CODE = "NR";
    public static String JSON_CONVERSION_ERROR = "Could not convert parameters to JSON.";
    public static String SPACE = " ";
    /**
     * Standard MIME type for AAC audio carried in LATM framing.
     */
    public static String AAC_AUDIO_MIME = "audio/mp4a-latm";
    public static String BODY_TYPE_KEY = "bodyType";
    public static String CLIENT_DATA_STRING_KEY = "clientDataString";
    public static String CLIENT_ID_KEY = "client_id";
    public static String CALLBACK_KEY = "callback";
    public static String EFFECTIVE_DIRECT_ADDRESS_KEY = "effectiveDirectAddress";
    public static String SK_CODE = "sk";
    public static String WIDTH_KEY = "width";

}
