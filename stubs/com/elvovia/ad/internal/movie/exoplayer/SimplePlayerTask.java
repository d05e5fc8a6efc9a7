// Stand-in for the ad SDK's posted player task (outside code, not served): each kind applies one transition of
// MainThreadMoviePlayer on the main thread.
package com.elvovia.ad.internal.movie.exoplayer;

public final class SimplePlayerTask implements Runnable {
    private final MainThreadMoviePlayer player;
    private final int kind;

    public SimplePlayerTask(MainThreadMoviePlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: MainThreadMoviePlayer.accessApplyStop(player); break;
            case 1: MainThreadMoviePlayer.accessApplyFinish(player); break;
            case 2: MainThreadMoviePlayer.accessApplyStart(player); break;
            case 3: MainThreadMoviePlayer.accessApplyEnd(player); break;
            case 4: MainThreadMoviePlayer.accessApplyRelease(player); break;
            case 5: MainThreadMoviePlayer.accessApplyReset(player); break;
            case 6: MainThreadMoviePlayer.accessApplyPrepare(player); break;
            default: MainThreadMoviePlayer.accessApplyPause(player); break;
        }
    }
}
