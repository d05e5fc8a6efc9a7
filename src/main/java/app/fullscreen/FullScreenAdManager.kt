/*
 * Holds the current ad and a showing flag as @JvmField fields that Java reads directly; the open
 * loadAd does nothing unless overridden.
 */
package app.fullscreen

/** Keeps the full-screen ad on hand; a dismissed ad is dropped and the next one asked for. */
open class FullScreenAdManager {
    @JvmField
    var currentAd: Any? = null

    @JvmField
    var isShowingAd = false

    /** Asks for the next ad; the ads stand-in never delivers one. */
    open fun loadAd() {
    }
}
