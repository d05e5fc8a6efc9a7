/*
 * Pools shared string literals in one singleton object. Each entry is a @JvmField var, so Java
 * callers see a public static field, and every read returns whatever value was last assigned from
 * any code.
 */
package strings.pool

object DrawableStrings {
    @JvmField var current = "current"
    /**
     * Ends with a colon and a space so the index values can be appended directly.
     */
    @JvmField var beginningIndexLargerMessage = "Beginning index larger than ending index: "
    @JvmField var enablePrewarming = "enable_prewarming"
    @JvmField var no = "NO"
    @JvmField var errorPrefix = "error_"
    /**
     * Same text as the field of the same name in PlayerStrings, but they are separate fields, so
     * reassigning one leaves the other unchanged.
     */
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var empty = ""
    @JvmField var gmsFieldNameF = "zzf"
    @JvmField var mediationAdapterListenerDescriptor = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener"
    @JvmField var proxyBillingActivityV2 = "ProxyBillingActivityV2"
    @JvmField var blank = ""
    @JvmField var inflateClassNotFoundMessage = ": Error inflating class (not found)"
    @JvmField var mediumSlateBlue = "mediumslateblue"
    @JvmField var longTestFlagValue = "long test flag value"
    /**
     * Kotlin only interpolates after a dollar sign, so the braces stay in the string as written.
     */
    @JvmField var fileCommentsPath = "files/{fileId}/comments"
    @JvmField var paidOnGamSignalFlag = "gads:signal:paid_on_gam:enabled"
    @JvmField var touchSignal = "touch_signal"
    @JvmField var bottomSheetItem = "bottom_sheet_item"
    @JvmField var signInModeNotSetMessage = "Sign-in mode should have been set explicitly by auto-manage."
    @JvmField var maxItemScopedCustomParameters = "measurement.upload.max_item_scoped_custom_parameters"
    @JvmField var gmsFieldNameH = "zzh"
    @JvmField var unityAdsWebAppPath = "/UnityAdsWebApp.html"
    @JvmField var illaCode = "ILLA"
    @JvmField var noText = ""
    @JvmField var sipHashName = "Hashing.sipHash"
    @JvmField var installStatusListener = "InstallStatusListener"
    @JvmField var stop = "STOP"
    /**
     * The trailing space separates the message from an appended class name.
     */
    @JvmField var inflateBehaviorFailedMessage = "Could not inflate Behavior subclass "
    @JvmField var metadataUtilTag = "MetadataUtil"
    @JvmField var pending = "PENDING"
    @JvmField var dot = "dot"
    @JvmField var textHtml = "text/html"
    @JvmField var fileReaderReadErrorForTest = "FILE_READER_READ_ERROR_FOR_TEST"
    /**
     * The escaped dollar keeps a literal $ in the nested-class binary name instead of starting a
     * template.
     */
    @JvmField var bigPictureStyleClassName = "androidx.core.app.NotificationCompat\$BigPictureStyle"
    @JvmField var newlineIndent = "\n  "
    @JvmField var contentLength = "Content-Length"
    @JvmField var binderQueueErrorMessage = "Couldn't put service to binder que"
    @JvmField var valueAlreadyPresentMessage = "value already present: "
    @JvmField var letterC = "c"
    @JvmField var code1007 = "1007"
    @JvmField var doubleQuote = "\""
    @JvmField var userAgentPrefix = "Mozilla/5.0 (Linux; U; Android"
    @JvmField var tls12 = "TLSv1.2"
}
