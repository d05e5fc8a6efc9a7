package com.google.android.gms.internal.ads.bo;

/**
 * Shared string constants read by field name. Like the other tables, these are non-final static
 * fields, so assigning one changes it for all readers.
 */
public class zZumhzaFgLJV {
    public static String AXQE = "createShader";
    public static String BJPDPMR = "#008 Must be called on the main UI thread.: setRewardedAdSkuListener";
    public static String BRe = "GET_SESSION_TOKEN";
    public static String BvLZsqpP = "resolution";
    public static String BvUmZmFY = "Mutating immutable message: ";
    public static String EWTgmngkCNkLey = "video/hevc";
    public static String FDsS = "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    public static String GkVAIZlTBJNJqab = "has_dbl";
    /**
     * These are the 64 characters of the standard Base64 alphabet in index order. A 6-bit value
     * selects the character at that position, so reordering or editing them breaks encoding.
     */
    public static String HxUaedskmfXMRQr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    public static String IGXtWePAijs = "CG";
    public static String IVwtVFXUMQOHh = "java.lang.Comparable";
    public static String JaPPGLzBtp = "expected ";
    public static String JtSNSsHdoDhFT = "sessions-datastore";
    public static String LmBkVGXD = "";
    public static String MUoGlwEqiMJrD = "com.google.android.gms.signin.internal.offlineAccessRequested";
    /**
     * A format string with one %s placeholder, so it needs exactly one argument.
     */
    public static String MgOngiKUV = "ServiceConnectionImpl.onServiceDisconnected(%s)";
    public static String NUpOSIhdjwEt = "PROVISIONING";
    public static String NygYEimsDNpZ = "GET_DEFAULT_INSTANCE";
    public static String OSwWs = "onConfigFetched. Response size";
    public static String PaYAXqqw = "Length too large: ";
    public static String QsSFLhRKGUlcJ = "_nd";
    public static String UDWhQuKJXlmEJl = "INLINE";
    public static String UDhMAWF = "nonbehavioral";
    public static String VcVxcrWCV = "AFTSO001";
    public static String WrKreQHRuZio = "http.authscheme-registry";
    public static String XWOBaYLQc = "index";
    public static String XYOup = "non_personalized";
    public static String XdHBcHZKDkhR = "com.google.android.gms.ads.flag.OPTIMIZE_INITIALIZATION is enabled";
    public static String YCmwropturRjE = "sandybrown";
    public static String ZmRrE = "khaki";
    public static String aWOmsC = "smta: captureFrameRate=";
    public static String aXzYE = "PR";
    public static String bPCERGIY = "The provided context did not have an application context.";
    /**
     * The table name is backtick-quoted, and IF EXISTS keeps the statement from failing when the
     * table is absent.
     */
    public static String bzWEwEKeD = "DROP TABLE IF EXISTS `SystemIdInfo`";
    public static String cSvdKL = "not an array or Iterable: %s";
    public static String edHloKRoTQIg = "android.intent.action.VIEW";
    /**
     * Appended directly after a key name, so no separator is included.
     */
    public static String ehnWnpjP = "=null";
    public static String emJoDmIXaMjbS = "com.google.android.gms";
    public static String ewuXe = "EVDO_A";
    /**
     * The leading comma and space let this follow an earlier field in toString-style output.
     */
    public static String hdGOngFFPpX = ", parameters=";
    public static String iCQuFDhZ = "PURCHASES_UPDATED_RESULT";
    public static String jsKqipWDv = "inflate(...)";
    public static String keWqvX = "DELETE";
    public static String lnrgJFywdUMbz = "gads:loaded_adapter_response_response_info:enabled";
    /**
     * This has the same text as XWOBaYLQc but is a separate field, so changing one leaves the
     * other as it is.
     */
    public static String ovczRe = "index";
    public static String paIqN = ", orientation=";
    public static String pmvBTgepOLwORI = "icy";
    public static String pmzXSKccVLbj = "}";
    public static String qBLMcEfEfKi = "APPLE_OPTIMIZED";
    public static String qOauXfkGjcHZ = " contents=\"";
    public static String qoZ = "ON_VOLUME_CHANGE";
    public static String rjYZjlRQh = "APPLE_flags";
    public static String rtYeZOiZsAAZGIQ = "SmsCodeBrowser.API";
    public static String ruHVMeLhTc = "vn";
    public static String tGMzYqTvH = "navajowhite";
    public static String uBLGwa = "PERMIT";
    public static String vXvH = "forName(...)";
    /**
     * This is a backslash followed by n, two characters, not a newline.
     */
    public static String vmCTLHZVIOfXT = "\\n";
    public static String yHAXybBEpBazmI = "#007 Could not call remote method.";
}
