/*
 * Holds shared string literals as public static fields that other code reads by name. They include
 * map and JSON keys, log and error messages, separators, labels for building text, a MIME type, a
 * charset name and a cipher name.
 */
package com.elvovia.ad.internal.context.constants;

/**
 * Shared string literals.
 */
public class StringConstants {
    public static String versionKey = "v";
    public static String webviewMissingMessage = "The webview does not exist. Ignoring action.";
    public static String LOCAL_CACHE_DELETED_SIZE_KEY = "LOCAL_CACHE_FILE_GET_DOWNLOADED_FILE_SIZE_BYTE_ALREADY_DELETED";
    public static String apiPath = "api";
    public static String callbackKey = "callback";
    public static String countryCodeKey = "cc";
    public static String audioKey = "audio";
    /**
     * A period followed by a space, so that the next sentence can be appended directly.
     */
    public static String sentenceSeparator = ". ";
    public static String nextRequestMsKey = "next_request_ms";
    public static String sqliteDatabaseKey = "sQLiteDatabase";
    public static String markerPrefix = "$A$:";
    public static String tnKey = "TN";
    /**
     * Starts with a comma and a space, so it is meant to follow a value already written; sizeLabel
     * and idHexLabel follow the same pattern.
     */
    public static String paragraphsLabel = ", paragraphs=";
    /**
     * Ends with a space, so whatever is appended follows the words directly.
     */
    public static String launchExtraParseError = "Unable to parse launch intent extra ";
    public static String itemKey = "Item";
    public static String programLoadFailedMessage = "Program loading failed";
    public static String santoniKey = "santoni";
    /**
     * A MIME type in the type/subtype form.
     */
    public static String av01MimeType = "video/av01";
    public static String requestKey = "request";
    public static String kFlag = "-k";
    /**
     * A format pattern: %d takes an integer and %s any value, so the arguments to String.format
     * must come in that order.
     */
    public static String mainThreadMessage = "#008 Must be called on the main UI thread.";
    public static String block1Key = "block1";
    public static String sizeLabel = ", Size:";
    public static String bufferEndSegmentKey = "bufferEndSegment";
    public static String prefetchingEnabledKey = "is_prefetching_enabled";
    public static String authenticatorInfoKey = "authenticatorInfo";
    public static String enumListKey = "ENUM_LIST";
    public static String frameKey = "frame";
    public static String colonSeparator = ":";
    public static String switchDisplayModeLog = "switchDisplayMode overlay display to %d from: %s";
    public static String targetHostLabel = "Target host";
    public static String dotSeparator = ".";
    public static String shortWriteMessage = "Did not write as much data as expected.";
    public static String encodedBlob = "vvYcBqgI4aoC3GZZ7n1bdLp71k52s6EJLh0/nA6ME39LmvOZf3TBZ+H4xg1YfQXg";
    public static String sslContextLabel = "SSL context";
    public static String cipherName = "XCHACHA20_POLY1305_RAW";
    public static String missingUrlMessage = "URL missing from httpTrack GMSG.";
    public static String urlKey = "url";
    public static String signalDisabledMessage = "Signal collection disabled.";
    public static String slKey = "SL";
    public static String idHexLabel = " id=0x";
    public static String wordsKey = "words";
    public static String exclamationMark = "!";
    public static String reportToStringPrefix = "CrashlyticsReportWithSessionId{report=";
    public static String enumerationTypeKey = "ENUMERATION_TYPE";
    public static String usageAlarmKey = "USAGE_ALARM";
    /**
     * A quote, a colon and a quote, which is what sits between a key and a string value in JSON
     * text.
     */
    public static String quotedColon = "\":\"";
    /**
     * A charset name that java.nio.charset.Charset.forName accepts.
     */
    public static String gb18030Charset = "GB18030";
    public static String apkExtension = ".apk";
    public static String sKey = "S";
    public static String functionsIdentityLabel = "Functions.identity()";
    public static String overlapsEntryMessage = " overlaps with entry ";
}
