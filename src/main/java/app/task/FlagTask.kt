/*
 * Runs one boolean-driven action chosen by kind: toggling silence skipping with a listener event,
 * applying mute to a movie player, or scrolling the activity's list to the top. The secondary
 * constructor fixes the kind to 2 for the activity case.
 */
package app.task

import com.elvovia.ad.internal.movie.exoplayer.MainThreadMoviePlayer
import norvetec.countablepad.ui.main.MainActivity
import player.SilenceSkippingEvent

/** Runs one of several actions, selected by [kind], that take a boolean [flag]. */
class FlagTask(val target: Any?, val kind: Int, val flag: Boolean) : Runnable {

    /**
     * Kind 2 reaches the else branch, which handles every kind other than 0 and 1.
     */
    constructor(activity: MainActivity, flag: Boolean) : this(activity, 2, flag)

    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as RendererEventDispatcher
                val player = dispatcher.listener.player
                // The event is sent only when the value actually changes, so repeated calls with
                // the same flag notify nobody.
                if (player.silenceSkipping != flag) {
                    player.silenceSkipping = flag
                    val event = SilenceSkippingEvent(flag)
                    player.listeners.sendEvent(23, event)
                }
            }

            1 -> MainThreadMoviePlayer.accessApplyMute(target as MainThreadMoviePlayer, flag)

            else -> {
                // A false flag does nothing; only true scrolls the list to its first position.
                if (flag) {
                    (target as MainActivity).binding.recycler.scrollToPosition(0)
                }
            }
        }
    }
}
