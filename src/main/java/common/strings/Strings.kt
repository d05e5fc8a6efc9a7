/*
 * Holds shared string constants, MIME types, messages, keys and format templates, in one object.
 * Each is a JvmField so Java code reads it as a plain static field without a getter. Because every
 * field is a var, any code can reassign one at run time, and every later reader sees the new text.
 */
package common.strings

object Strings {
    @JvmField var midiMimeType: String = "audio/midi"
    @JvmField var mpegMimeType: String = "audio/mpeg"

    @JvmField var sdkVersion: String = "2.7.20240112"
    @JvmField var libraryVersion: String = "2.0.3"

    /**
     * Holds the same text as resumeBeforeInvokeMessage, but the two fields are separate, so
     * reassigning one leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessageAlt: String = "call to 'resume' before 'invoke' with coroutine"

    @JvmField var unsupportedFieldTypeMessage: String = "unsupported field type."
    @JvmField var invalidServerResponseMessage: String = "Invalid response from server."
    @JvmField var zeroString: String = "0"
    @JvmField var closeBracket: String = "]"
    @JvmField var emptyString: String = ""
    @JvmField var socketLabel: String = "Socket"
    @JvmField var contextNullMessage: String = "Context cannot be null."
    @JvmField var queryInfoDisabledMessage: String = "QueryInfo generation has been disabled."
    @JvmField var versionKey: String = "version"
    @JvmField var allocatedState: String = "ALLOCATED"
    @JvmField var webviewPath: String = "/webview/"
    @JvmField var itemDeleteName: String = "itemDelete"
    @JvmField var metadataLabel: String = "metadata"
    @JvmField var clientLabel: String = "client"
    @JvmField var ssCode: String = "SS"
    @JvmField var piiCode: String = "pii"
    @JvmField var nasCode: String = "nas"
    @JvmField var prwtoCode: String = "prwto"
    /**
     * Written as a dotted parameter name, so it serves as a lookup key rather than as display
     * text.
     */
    @JvmField var socketBufferSizeKey: String = "http.socket.buffer-size"
    @JvmField var trackEncryptionOverrideMessage: String = "Overriding TrackEncryptionBox parameters is unsupported."
    /**
     * A format template whose single %d takes an integer width in pixels for the viewport meta
     * tag.
     */
    @JvmField var viewportMetaTemplate: String = "<meta name='viewport' content='width=%dpx' />"
    @JvmField var addAccountOptionsName: String = "addAccountOptions"
    @JvmField var suffixNullMessage: String = "The suffix must not be null"
    @JvmField var missingRealmMessage: String = "missing realm in challenge"
    @JvmField var byteUnitSuffix: String = " B"
    @JvmField var bufferSizeOpenLabel: String = "[bufferSize="
    @JvmField var outOfBoundsIndexMessage: String = "Out of bounds index: "
    @JvmField var mintCreamColor: String = "mintcream"
    @JvmField var outputLabel: String = "output"
    @JvmField var indexLabel: String = "index"
    @JvmField var unreachableCodeMessage: String = "There is no way to get here, but the compiler thinks otherwise."
    @JvmField var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var mimeTypeFormatMessage: String = "Type must be in the 'maintype/subtype; parameter=value' format"
    @JvmField var zzgLookupKey: String = "zzg"
    /**
     * A format template whose %d takes the rejected key size in bytes.
     */
    @JvmField var hmacKeySizeMessage: String = "Invalid key size in bytes %d; HMAC key must be at least 16 bytes"
    /**
     * A four-character frame tag, kept as its literal letters for comparison with tags read from
     * input.
     */
    @JvmField var mpegLocationTableTag: String = "MLLT"
    @JvmField var onlyWhenPlayingMode: String = "ONLY_WHEN_PLAYING"
    @JvmField var zzhLookupKey: String = "zzh"
    @JvmField var unsupportedSchemeMessage: String = "Unsupported scheme: "
    @JvmField var icyNameHeader: String = "icy-name"
    @JvmField var productQueryAccountUnsupportedMessage: String = "Query product details with developer specified account is not supported."
    @JvmField var entryWriteErrorMessage: String = "Error writing entry; local database full"
    @JvmField var mainThreadDeadlockWarning: String = "Calling this from your main thread can lead to deadlock"
    @JvmField var requiresStorageNotLowFlag: String = "requires_storage_not_low"
    @JvmField var requiresChargingFlag: String = "requires_charging"
}
