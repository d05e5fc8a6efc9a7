package com.android.billingclient.api.gj

class qaWQaqEdM {
    companion object {
        @JvmField
        var AqWEzFSmLrcs = "[status=FAILURE, cause=["

        @JvmField
        var CeAjClprrTvyytr = "video_start"

        @JvmField
        var EqpLQGEfYBw = "PATCH"

        @JvmField
        var EzXxaSkvuZwOJX = "Tried to intercept request from a WebView that wasn't an AdWebView."

        @JvmField
        var FYyRElr = "GCamera:MotionPhoto"

        @JvmField
        var GMh = "Exception when revoking access: "

        @JvmField
        var HXgdUJxYHMosBwC = "_et"

        @JvmField
        var HoPwANWJi = "view"

        @JvmField
        var JbaolY = "s"

        @JvmField
        var LDvSBpogp = "h"

        @JvmField
        var LQtqoVKOxsQL = "unsupported bit stream revision"

        @JvmField
        var LUZETSrS = "gmscv"

        @JvmField
        var NKvjytdL = ", codecs="

        @JvmField
        var OwmTSDdCanuPRmm = "too short header: "

        @JvmField
        var QhCahKFfOLZLqkF = "SSL"

        @JvmField
        var TJrMwlINiNWrkbL = "No specified reference file"

        @JvmField
        var TTJaMPzZTRYhtO = "Expected size "

        /**
         * In this date-format pattern the time fields are joined by hyphens, not colons, and z is
         * the zone name.
         */
        @JvmField
        var UWt = "EEE, dd-MMM-yyyy HH-mm-ss z"

        @JvmField
        var VIvOtsM = "\n"

        @JvmField
        var VaxsaFRk = "SD"

        @JvmField
        var WIjdotfjJ = "Input"

        @JvmField
        var XmPvL = "zzal"

        @JvmField
        var bMiNHj = "call to 'resume' before 'invoke' with coroutine"

        @JvmField
        var cDk = "body"

        /**
         * The trailing space is needed because the trigger name is appended directly. IF EXISTS
         * means a missing trigger raises no error.
         */
        @JvmField
        var cbAorhQeGzk = "DROP TRIGGER IF EXISTS "

        @JvmField
        var cip = ""

        @JvmField
        var cyWkza = "UnsignedBytes.lexicographicalComparator() (pure Java version)"

        @JvmField
        var daPGTbP = "none"

        @JvmField
        var eClAlAITemJkOkV = "ENUM"

        @JvmField
        var eEMowDlGL = "Unable to call handleTouchEvent on delegate"

        @JvmField
        var fJoDzneYuwW = "singleton(...)"

        @JvmField
        var fidaMVTPnljib = "Native American"

        @JvmField
        var fnkjPpsGVb = "ad_campaign_info"

        @JvmField
        var iiTACSpbJHYnvL = ""

        @JvmField
        var iwsQe = "]  PID: ["

        @JvmField
        var jCUZDmDA = "characters"

        @JvmField
        var jWRBqkXoFGjs = "package_name"

        @JvmField
        var kwtVMdUcFzdtacl = "Error clearing default event params"

        @JvmField
        var lUbDvuaEDYCjUJ = "native_device_hdr_lum_max_average"

        @JvmField
        var lbkGhed = "request"

        @JvmField
        var lohmn = " ]"

        @JvmField
        var muUxYvZXZzrfmBG = "x"

        @JvmField
        var omDeDP = ": Negotiate "

        @JvmField
        var oobmngDcldGD = "format"

        @JvmField
        var pJBHrkOUJTQ = "sienna"

        @JvmField
        var ppfZkIbt = "> doesn't match any of the subject alternative names: "

        @JvmField
        var tUqd = "handle_notification"

        @JvmField
        var tjdlJIEFcrv = "invalid parameter type. second arg must be an event"

        @JvmField
        var tpVXLz = "purchaseToken"

        /**
         * The position of each character equals its nibble value, so 10 maps to 'A' and 15 to 'F',
         * and the output is always upper case.
         */
        @JvmField
        var txLrZqBxiJa = "0123456789ABCDEF"

        @JvmField
        var ujqcehWjSgbCya = "before"

        @JvmField
        var umdudFBov = "BOOLEAN"

        @JvmField
        var uoKVyJnMqpEMGL = "Mark not set"

        @JvmField
        var xRZRy = "Math Rock"

        @JvmField
        var xheVC = "UnityAdsCache"

        @JvmField
        var xtNoSLTVzuTV = "path"

        /**
         * There are twelve capture groups. Year, month and day are groups 1-3. The optional time
         * part is group 4, with hour, minute and second in 5-7 and a fraction of 1 to 9 digits in
         * 8. The offset is group 9, with sign, hours and minutes in 10-12. The time and the offset
         * may both be absent. The doubled backslashes only escape the Kotlin literal.
         */
        @JvmField
        var yEGpRdTAUhLpV = "(\\d{4})-(\\d{2})-(\\d{2})([Tt](\\d{2}):(\\d{2}):(\\d{2})(\\.\\d{1,9})?)?([Zz]|([+-])(\\d{2}):(\\d{2}))?"

        @JvmField
        var ypAieCtM = "address"

        @JvmField
        var zBI = "sendMessageToNativeJs"
    }
}
