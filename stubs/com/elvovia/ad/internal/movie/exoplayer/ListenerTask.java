// Stand-in for the ad SDK's posted listener task (outside code, not served): tells the movie controller that the
// player is ready (kind 0) or started (kind 1).
package com.elvovia.ad.internal.movie.exoplayer;

import com.elvovia.ad.MovieController;
import com.elvovia.ad.internal.movie.MoviePlayer;

public final class ListenerTask implements Runnable {
    private final MoviePlayer.MoviePlayerListener listener;
    private final int kind;

    public ListenerTask(MoviePlayer.MoviePlayerListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((MovieController) listener).onPlayerEvent(kind);
    }
}
