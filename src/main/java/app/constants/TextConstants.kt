/*
 * Groups fixed strings as properties of one Kotlin object: messages, keys, flag and class names, a
 * MIME type and one SQL statement. The object is built when it is first touched. Because each is a
 * plain val without @JvmField, Java reads it through TextConstants.INSTANCE and a getter such as
 * getMSG_NULL_CONTEXT(), not as a static field.
 */
package app.constants

/**
 * These are plain val, not const val, so none can be used as an annotation argument.
 */
object TextConstants {
    val MSG_NULL_CONTEXT: String = "Context cannot be null."
    val MOBILE_ADS_SETTINGS_KEY: String = "mobile_ads_settings"
    val MAX_INIT_SDK_RETRIES_KEY: String = "gads:max_init_sdk_retries_for_paw:enabled"
    val MIME_TEXT_HTML: String = "text/html"
    val TAG_BODY: String = "body"
    /**
     * Starts with a comma and a space, so it joins after an earlier field: "id=3" + this + "9"
     * gives "id=3, wallClock=9".
     */
    val WALL_CLOCK_SEPARATOR: String = ", wallClock="
    val SCCG_VALUE: String = "sccg"
    val OID_STRING: String = "1.3.6.1.5.5.2"
    /**
     * This evaluates to "ALTER TABLE apps ADD COLUMN bundle_delivery_index INTEGER;". SQLite
     * rejects it if the column already exists, so it must run only once per database.
     */
    val SQL_ADD_BUNDLE_DELIVERY_INDEX: String =
        ("ALTER TABLE " + "apps" + " ADD COLUMN " + "bundle_delivery_index" + " INTEGER;")
    val LOAD_NATIVE_AD_ADAPTER: String = "adapter.loadNativeAd"
    val CCT_ACTIVITY_CONTEXT_MSG: String = "Chrome Custom Tabs can only work with Activity context."
    val J_CLASS_NAME: String = "jClass"
    /**
     * One %s placeholder, so String.format with 70000 gives "Port out of range: 70000".
     */
    val MSG_PORT_OUT_OF_RANGE: String = "Port out of range: %s"
    val ACTION_SCROLL_BACKWARD_NAME: String = "ACTION_SCROLL_BACKWARD"
    /**
     * Ends in a colon and a space so a status can be appended: + 7 gives "unexpected close status:
     * 7".
     */
    val MSG_UNEXPECTED_CLOSE_STATUS: String = "unexpected close status: "
    val FLAG_THIRD_PARTY_COOKIE_STATUS: String = "gads:third_party_cookie_status_for_paw:enabled"
    /**
     * The leading space is part of the value: "a" + this gives "a does not exist".
     */
    val MSG_DOES_NOT_EXIST: String = " does not exist"
    val KEY_SENTENCES: String = "sentences"
    val KEY_SESSION_DATA: String = "sessionData"
    val SPACE: String = " "
    val FLAG_TOKEN_ANDROID_ID_SHIFT: String = "getTokenRefactor__android_id_shift"
    /**
     * Appended to a name: "title" + this gives "title_en".
     */
    val SUFFIX_EN: String = "_en"
    val KEY_OAUTH_CALLBACK: String = "oauth_callback"
    val FREE_SIZE_NAME: String = "FREE_SIZE"
    val PREVIEWING_DEBUG_MESSAGES_NAME: String = "PREVIEWING_DEBUG_MESSAGES"
    val COG_KEY: String = "cog"
    val CARET_K_MARKER: String = "^K"
    val MSG_RECORD_IMPRESSION_URLS_ERROR: String = "Error recording impression urls: "
    val VALUE_GPA: String = "gpa"
    val HEADER_CRASHLYTICS_INSTALLATION_ID: String = "X-Crashlytics-Installation-ID"
    val KEY_CONTEXT: String = "context"
    val MSG_BYTESTRING_TOO_LONG: String = "ByteString would be too long: "
    /**
     * Opens a bracket that SUFFIX_BRACKET_SPACE closes: this + 3 + "] " gives "[version: 3] ".
     */
    val VERSION_PREFIX: String = "[version: "
    /**
     * A fully qualified interface name held as a string, as HTTP_ASSETS_CACHE_CALLBACK_CLASS is,
     * so the compiler never checks it against any class.
     */
    val U2F_ZERO_PARTY_SERVICE_CLASS: String = "com.google.android.gms.fido.u2f.internal.zeroparty.IU2fZeroPartyService"
    val COLON: String = ":"
    val HTTP_ASSETS_CACHE_CALLBACK_CLASS: String = "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback"
    val MSG_JSON_CONVERSION_UNNECESSARY: String = "Converting to JSON does not require this method."
    /**
     * Ends in a colon and a space, as MSG_RECORD_IMPRESSION_URLS_ERROR and MSG_BYTESTRING_TOO_LONG
     * do: "endIndex: " + 5 gives "endIndex: 5".
     */
    val PREFIX_END_INDEX: String = "endIndex: "
    val COLOR_NAVAJO_WHITE: String = "navajowhite"
    val SUFFIX_QUOTE_PAREN: String = "')"
    val CALLBACK_LMD_OVERLAY_CLICKED: String = "onLMDOverlayClicked"
    val PROXY_FLAG_KEY: String = "com.google.api.client.should_use_proxy"
    /**
     * %d needs an integral argument. Passing a Double throws IllegalFormatConversionException.
     */
    val MSG_INVALID_TAG_SIZE: String = "Invalid tag size in bytes %d; can be at most 64 bytes for SHA512"
    val MSG_CREATE_ON_MAIN_THREAD: String = "Cannot call create() from main thread!"
    /**
     * The class name inside is spelled out in full, so it changes only when edited here, not when
     * the class moves.
     */
    val MSG_SETTINGS_CAST: String = "null cannot be cast to non-null type norvetec.countablepad.ui.preference.SettingsActivity"
    val SUFFIX_BRACKET_SPACE: String = "] "
}
