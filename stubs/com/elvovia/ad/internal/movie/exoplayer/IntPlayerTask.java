// Stand-in for the ad SDK's posted player task with a number (outside code, not served): each kind hands the
// number to one of MainThreadMoviePlayer's handlers on the main thread.
package com.elvovia.ad.internal.movie.exoplayer;

public final class IntPlayerTask implements Runnable {
    private final MainThreadMoviePlayer player;
    private final int value;
    private final int kind;

    public IntPlayerTask(MainThreadMoviePlayer player, int value, int kind) {
        this.player = player;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: MainThreadMoviePlayer.accessHandlePause(player, value); break;
            case 1: MainThreadMoviePlayer.accessHandleBuffering(player, value); break;
            case 2: MainThreadMoviePlayer.accessHandleResume(player, value); break;
            case 3: MainThreadMoviePlayer.accessHandleEnd(player, value); break;
            default: MainThreadMoviePlayer.accessNotifyEvent(player, value); break;
        }
    }
}
