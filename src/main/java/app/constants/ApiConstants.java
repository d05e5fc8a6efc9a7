/*
 * Holds shared string values: log and exception message fragments, map and preference keys, header
 * names, type and class names, a SQL statement and format labels. Every field is public static and
 * not final, so code anywhere can reassign one and every later reader sees the new value.
 */
package app.constants;

public class ApiConstants {
  public static String playbackErrorMessage = "Playback error";
  public static String unityAdsGatewayUrl = "https://gateway.unityads.unity3d.com/v1";
  public static String unexpectedCharacterPrefix = "Unexpected character (";
  public static String measurementManagerStatusMessage = "Measurement manager api status result";
  public static String nativeAdsDownloadedImpressionEvent = "google.afma.nativeAds.handleDownloadedImpression";
  /**
   * Schema change for an existing notes table; NOT NULL needs the DEFAULT 0 so rows already
   * present receive a value when the column is added.
   */
  public static String addNotePinColumnSql = "ALTER TABLE notes ADD COLUMN pin INTEGER NOT NULL DEFAULT 0";
  public static String clientDataJsonKey = "clientDataJSON";
  public static String rawFormat = "RAW";
  public static String hwcamDeviceModel = "HWCAM-H";
  public static String set1Value = "set1";
  public static String openAdInspectorLabel = "Open ad inspector";
  public static String externalSurroundSoundEnabledKey = "external_surround_sound_enabled";
  /**
   * Message prefix; callers append the offending value after the colon and space.
   */
  public static String topBitNotZeroMessage = "Top bit not zero: ";
  /**
   * Begins with a closing single quote, so the text placed before it must open that quote around
   * its value; the placement ID is then appended after the final space.
   */
  public static String bannerAdLoadMessageSuffix = "' and can now load banner ad with placement ID: ";
  public static String residentKeyPreferred = "RESIDENT_KEY_PREFERRED";
  public static String httpHostLabel = "HTTP host";
  public static String emptyString = "";
  public static String rtbAdapterCreateErrorPrefix = "Couldn't create RTB adapter : ";
  public static String crashlyticsApiClientTypeHeader = "X-CRASHLYTICS-API-CLIENT-TYPE";
  /**
   * Fully qualified interface name kept as a plain string rather than a class reference.
   */
  public static String paidEventListenerClassName = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";
  public static String alreadyStartedSuffix = " has already been started";
  public static String debugSuffix = "_dbg";
  public static String unknownValue = "UNKNOWN";
  public static String eventTimestampKey = "event_timestamp";
  public static String gifMimeType = "image/gif";
  public static String versionString = "19.0.3";
  public static String undeterminedLanguage = "und";
  public static String accelerometerJsonError = "JSON error while constructing accelerometer data";
  public static String cookieOriginKey = "http.cookie-origin";
  public static String enumTypeName = "ENUM";
  /**
   * Holds the same literal as emptyString, yet is a separate field: reassigning one does not
   * change the other.
   */
  public static String blankString = "";
  public static String httpParametersLabel = "HTTP parameters";
  public static String commaSeparator = ",";
  public static String idSuffix = "Id";
  /**
   * Closes one double-quoted value and opens another, so the caller writes an opening quote before
   * the first value and a closing quote after the path.
   */
  public static String pathOfOriginInfix = "\". Path of origin: \"";
  public static String sizeAndRateCoverPrefix = "sizeAndRate.cover, ";
  public static String aesGcmSivKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
  public static String sgtmValue = "SGTM";
  public static String heightKey = "height";
  public static String cookieHeader = "Cookie";
  public static String pokeLongMethodName = "pokeLong";
  public static String tvShowSortKey = "TVSHOWSORT";
  public static String audioCapabilitiesPrefix = "AudioCapabilities[maxChannelCount=";
  public static String kKey = "k";
  public static String listenerNullMessage = "Listener must not be null";
  public static String playerKey = "player";
  public static String cryptoUtilsMethodName = "CryptoUtils.getKeyFromQueryJsonMap";
  public static String drawableErrorMessage = "Error while getting drawable.";
  public static String samsungA520Model = "SM-A520";
  public static String appOpenAdUnitExclusionsKey = "gads:nonagon:app_open:ad_unit_exclusions";
  public static String badRequestName = "BadRequest";
  public static String controlCharacterMessage = "Unexpected control character while reading string";
  /**
   * Message prefix; the rejected count is appended after the colon.
   */
  public static String byteCountTooLargeMessage = "byteCount > Integer.MAX_VALUE: ";
  public static String licenseClientTag = "LicenseClient";
  public static String sdkPrefetchKey = "sdk_prefetch";
  public static String base64Value = "TvLSh+Eka5RyCXMK4IvAvP4vfksx/KqJwxjzSKu7qQs=";
}
