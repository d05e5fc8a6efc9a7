package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.execchain.jSA

/**
 * Each field here is a public static mutable string. A value repeated in another class is still a
 * separate field, so reassigning one leaves the others unchanged.
 */
class QhWspVHc {
    companion object {
        @JvmField
        var DHtqX = "NP"

        @JvmField
        var DRsc = "MalformedWebviewRequest"

        @JvmField
        var EyjvbDWeWsZ = "com.google.android.auth.IAuthManagerService"

        @JvmField
        var GnCG = "Error getting super call status"

        @JvmField
        var IGYHvoQMSr = "null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams"

        @JvmField
        var Kyf = "mpv"

        /**
         * On an empty table MAX still returns one row, holding NULL rather than no rows, so
         * whoever reads the result must accept a null value.
         */
        @JvmField
        var LMN = "select max(timestamp) from raw_events"

        @JvmField
        var LmMDZkyKhpGH = "SBARActivity"

        @JvmField
        var MXNnXuHxqdVZUBx = "daily_realtime_events_count"

        @JvmField
        var MsLLMu = "fpost"

        @JvmField
        var NaiDwq = "dialog_click"

        /**
         * The index of the lone surrogate is appended after the trailing space.
         */
        @JvmField
        var NyUuDSfdjmn = "Unpaired surrogate at index "

        @JvmField
        var OiXwCPIJR = "Invalid content range: "

        @JvmField
        var RMvJnKWVeXHoO = "Unreachable only for compiler."

        @JvmField
        var RvkEGldxtI = "@gw_rwd_userid@"

        @JvmField
        var UlGmjXN = "deletionRequest"

        /**
         * Looking up a charset by this name throws when the runtime lacks that charset.
         */
        @JvmField
        var UyRrWBtHqMBh = "CP1047"

        @JvmField
        var VkHWSr = "last_bundled_day"

        @JvmField
        var YlVpdBoUvrIbRj = "checkedPow"

        @JvmField
        var YlXrZ = "OMID_METHOD_INVOCATION_EXCEPTION"

        @JvmField
        var ZKektoXYDdFTuDr = "CLOSE_WINDOW"

        @JvmField
        var ZLUZjZZysnv = ""

        @JvmField
        var axGPWbEcX = "panell_dl"

        @JvmField
        var baRzmxO = "COULDNT_SET_VALUE"

        @JvmField
        var biG = "timeout"

        @JvmField
        var dNoYBvRMKDAjRqs = "CONTAINING_TYPE"

        @JvmField
        var dRpzJLjTKETq = "PGI_soffset"

        @JvmField
        var dsYIsuQG = ".m2p"

        @JvmField
        var eRXiqImv = "FIRST_QUARTILE"

        @JvmField
        var fQWwOuuIL = "per"

        @JvmField
        var gobUgrPLnsFov = "INSTANCE"

        @JvmField
        var iJyWuEy = "Failed to copy full contents from '"

        @JvmField
        var iXvuFGHDqfBn = "Width or height of view is zero"

        @JvmField
        var lJlTlcZuZNuM = "', name='"

        @JvmField
        var nCgRcpi = "vertical"

        /**
         * The negative count is appended after the trailing space.
         */
        @JvmField
        var nZvRloRspecXg = "Skip count must be non-negative, actual: "

        @JvmField
        var oTdVjZGcCVcAUXe = "userId"

        @JvmField
        var pzUyhzTCQWKH = "itemColor"

        @JvmField
        var qAEEh = ""

        @JvmField
        var qjimBQDxdbFDMS = ""

        @JvmField
        var qnpg = "measurement.set_default_event_parameters_propagate_clear.client.dev"

        @JvmField
        var rOgkdDXiDFZOsK = "User token handler"

        @JvmField
        var sRDoLWCnmu = "Failed to load user property from local database"

        @JvmField
        var tCTNUFyXduvA = "Account type not supported"

        /**
         * There is one %s placeholder. String.format throws MissingFormatArgumentException if no
         * argument is given, and ignores any extra arguments.
         */
        @JvmField
        var ucsXVcqVptpir = "Over-writing contents of %s"

        @JvmField
        var utZmGTaS = "vnd.adobe.photoshop"

        @JvmField
        var utxj = "Internal error: request ID is empty in request JSON."

        @JvmField
        var weKLYuEuGZbfLl = "http.default-host"

        @JvmField
        var xvrtoD = "index"
    }
}
