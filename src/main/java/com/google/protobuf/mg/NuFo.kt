package com.google.protobuf.mg

/**
 * Each field is a public static mutable string. Equal texts in different fields, or in other
 * classes, are separate variables, and changing one does not change the others.
 */
class NuFo {
    companion object {
        @JvmField
        var AMt = "Unity Ads init: retrying in "

        /**
         * This opens two brackets, the same way as the failure prefix, and leaves both for the
         * caller to close.
         */
        @JvmField
        var DEZvTuzT = "[status=SUCCESS, result=["

        @JvmField
        var DlEbORoWectjx = "universal_request.pb"

        /**
         * The single %s receives the node. The rest of the message is fixed text.
         */
        @JvmField
        var EJstdv = "Cannot add self-loop edge on node %s, as self-loops are not allowed. To construct a graph that allows self-loops, call allowsSelfLoops(true) on the Builder."

        @JvmField
        var EaUVuEcorj = "Use Proxy"

        @JvmField
        var HFDck = "DELETE"

        @JvmField
        var IFCKvTPFPl = "webViewContainer"

        @JvmField
        var IqKSfwVGhZaQOXv = "}"

        @JvmField
        var KDHnb = "displayVersion"

        @JvmField
        var KIRYSTXcPaSOQ = "zzaS"

        @JvmField
        var KKBFaS = "oldCount"

        @JvmField
        var LATNJHLyfajXlsS = "afma-sdk-a-v"

        @JvmField
        var LBIWOBZJc = "volatile_type"

        /**
         * The text is identical to UKHHFdXbQsTKN, but each is its own variable.
         */
        @JvmField
        var MISrzWwTJy = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var MxBVGNlDoVEJ = "video/hevc"

        @JvmField
        var OgNOkj = "app_version_int"

        @JvmField
        var QiU = "event_filters"

        @JvmField
        var RFCWvkuHfe = "#008 Must be called on the main UI thread."

        @JvmField
        var RHPoYiTlbK = "BYTES_LIST"

        @JvmField
        var RwpRhCgA = ")"

        /**
         * This leaves a parenthesis open. The code goes right after it, and a closing ")" such as
         * RwpRhCgA or jNMUw must follow for the text to balance.
         */
        @JvmField
        var SWyyhvJEhOYg = "UNKNOWN_ERROR_CODE("

        @JvmField
        var UIKRrWcFXn = "VIDEO_SAMPLE_BUFFER_RENDERER_ON_ERROR"

        @JvmField
        var UKHHFdXbQsTKN = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var WGiKbjHMk = "callbackId"

        @JvmField
        var XZCbC = "eu_consent_policy"

        @JvmField
        var XpyMaMqb = "getPurchasesList"

        @JvmField
        var YBjVi = "init_req"

        @JvmField
        var ZQlNgZAUJBj = "MIPS_ptr_dopetype"

        @JvmField
        var ZTMXMIXzW = ""

        @JvmField
        var ZTNvgwqlXqWOQhz = "authorization_code"

        /**
         * The two names are separated by a comma with no space, so splitting on ", " would not
         * separate them.
         */
        @JvmField
        var bmdUfJWVEpX = "app_id,first_open_count"

        @JvmField
        var cGqOXKvbiPjtCH = "Context is null, ignoring."

        @JvmField
        var eUUC = "gads:cuj_automatic_flush_delay_ms"

        /**
         * Needs exactly one formatting argument. With none, String.format throws
         * MissingFormatArgumentException.
         */
        @JvmField
        var fKTHL = "period must be > 0, found %s"

        /**
         * This is the two-character text "[]", not an empty collection.
         */
        @JvmField
        var fOrYCfaquAmRYHF = "[]"

        @JvmField
        var fdFiTnRqBUo = "reset not supported"

        @JvmField
        var gJYaOnlOKygV = "ResultHolder not provided."

        @JvmField
        var hiCuaZdO = "shouldCallOnOverlayOpened"

        @JvmField
        var ilTfYNnajLHdBZP = "Unity Ads init: halting init in "

        @JvmField
        var jNMUw = ")"

        @JvmField
        var jNclQsVmMQ = "gads:nonagon:active_view_gmsg_background_thread:enabled"

        @JvmField
        var neNZg = "Function name for apply is undefined"

        @JvmField
        var oHBl = "SHfJbyMgI7MrHewwYoTmYsM7CTkziBSZ0pvzhPCRWcLGoNw6AaEZWLqlKa0dpKuD"

        @JvmField
        var oTHKrAaig = "more options for note"

        @JvmField
        var qHfD = "getBytes(...)"

        @JvmField
        var qhQSXp = "HTTP message"

        @JvmField
        var qiiyxAHhgWpif = " on ui thread: "

        @JvmField
        var rIcs = "Zipping mapping file: "

        @JvmField
        var rckcn = "cbcs"

        @JvmField
        var sJCB = "/afs/ads/i/webview.html"

        @JvmField
        var sjTanPUokW = "zzd"

        @JvmField
        var tNAYpeMV = "Operation is not supported for read-only collection"

        @JvmField
        var uScbjlV = "Interrupted while waiting for preferences loaded."

        @JvmField
        var uaNEwg = "should never be called"

        @JvmField
        var udQaWQ = "zzy"

        @JvmField
        var wxiRWSHVJ = "class_name"

        @JvmField
        var yBkPMQBzfmwN = "AccountNotPresent"

        @JvmField
        var zVrpsynwi = "ruby"
    }
}
