package com.unity3d.services.ads.webplayer.NqCA

/**
 * Each field is a public static mutable string. Fields with equal text, such as NyaQFlVCCb, are
 * still independent variables.
 */
class jPjXbMJibUKp {
    companion object {
        @JvmField
        var ARzyvtPPdS = "An internal error occurred."

        @JvmField
        var AbOggVHp = ")"

        @JvmField
        var CYpFpzNdV = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var FvwPgzFyhyfzS = "zzf"

        @JvmField
        var GzyHdLZP = "Layout state should be one of "

        @JvmField
        var HLpxIlNLry = "amount"

        @JvmField
        var IIoCuw = "_ev"

        @JvmField
        var LElCxAUgyGh = "FLOAT_LIST_PACKED"

        /**
         * This is the text "1", not a number, so comparing it with an Int is never equal.
         */
        @JvmField
        var LHdjCclWiHKOb = "1"

        /**
         * (?i) makes matching case-insensitive and .* lets anything follow the month. With a
         * whole-string match, "MARCH" and "Dec 5" pass, but " jan" with a leading space does not.
         */
        @JvmField
        var NcQheYh = "(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*"

        @JvmField
        var NyaQFlVCCb = "ENUM"

        @JvmField
        var PfPtwz = "/installations"

        @JvmField
        var QbMatLvv = "HTTP"

        @JvmField
        var RLPZZFeBG = "failed_config_fetch_time"

        @JvmField
        var RedxitKtPxgKBLh = "experiment_ids_clear_blob"

        @JvmField
        var SGIeJ = "CONSENT_SIGNAL_PUBLISHER_MISCONFIGURATION"

        @JvmField
        var UHCfhCHGXfbY = "gads:nas_collect_view_path:enabled"

        @JvmField
        var VffWc = "application/cea-708"

        @JvmField
        var WfA = " entries"

        @JvmField
        var XCpVlyaGMkrH = "auth"

        /**
         * Cipher suite names are compared exactly, so the spelling and case must stay as written.
         */
        @JvmField
        var YHJSosQZajLTsv = "TLS_DHE_RSA_WITH_AES_256_CBC_SHA256"

        @JvmField
        var Ynn = "com.google.android.gms.ads.internal.client.IClientApi"

        @JvmField
        var Yuby = "AFTT"

        @JvmField
        var ZqW = "Local receiver got"

        @JvmField
        var aWLSIjK = "3"

        @JvmField
        var bFYpkUxpzzXtZFu = "messageType"

        @JvmField
        var bkyi = "written_values"

        /**
         * The character's hex code is appended after "0x".
         */
        @JvmField
        var dAQpyW = "Unrecognized character: 0x"

        @JvmField
        var eBFZKws = "gads:load_with_overview_mode:enabled"

        @JvmField
        var gwXbLPMoDvlYrEH = "listener"

        @JvmField
        var iwMxDTZMTKs = "HttpResponseProxy{"

        @JvmField
        var lYqvnbgXcWa = "UID: ["

        @JvmField
        var lbVrVZX = ""

        @JvmField
        var meMNiVNhNcA = "PackageManagerHelper"

        @JvmField
        var oDRKAeCvC = "GY"

        @JvmField
        var oHpwERKBXJiU = "Null pendingIntent"

        @JvmField
        var oOjikzjH = "Failed writing "

        @JvmField
        var ofphYzbiqgWtvf = "Connection "

        @JvmField
        var rbDSNssdvS = " content="

        @JvmField
        var rhSbiqgbtVyEy = "action"

        /**
         * The version that was received is appended after the trailing space.
         */
        @JvmField
        var rhdXaXrW = "KmsAeadKey are only accepted with version 0, got "

        @JvmField
        var spennWtU = "A_OPUS"

        @JvmField
        var tLpQCpXmDI = "authenticatorData"

        @JvmField
        var uSzCkIlN = "must-revalidate, "

        @JvmField
        var wFfhanWEpdY = "zzA"

        @JvmField
        var xXaHfzoNRGNFH = "{"

        @JvmField
        var yOUdnYFeudb = "subsequentCommitmentPaymentsCount"

        @JvmField
        var zjMPLmgA = "OK"

        @JvmField
        var zrdFBdvHjQMF = "backEvent"
    }
}
