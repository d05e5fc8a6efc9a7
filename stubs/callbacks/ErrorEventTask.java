// Stand-in for the ad SDK's posted error task (outside code, not served): tells the player's listener of an error.
package callbacks;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.movie.exoplayer.MainThreadMoviePlayer;

public final class ErrorEventTask implements Runnable {
    private final MainThreadMoviePlayer player;
    private final int code;
    private final AdError error;
    private final int kind;

    public ErrorEventTask(MainThreadMoviePlayer player, int code, AdError error, int kind) {
        this.player = player;
        this.code = code;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainThreadMoviePlayer.accessNotifyErrorEvent(player, code, error);
    }
}
