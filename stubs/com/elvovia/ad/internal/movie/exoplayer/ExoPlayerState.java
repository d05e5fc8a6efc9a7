// Stand-in for the ad SDK's player state machine (outside code, not served): each transition gives the next state,
// named by its phase; position and mute live in the source.
package com.elvovia.ad.internal.movie.exoplayer;

import com.elvovia.ad.internal.AdError;

public class ExoPlayerState {
    /** Is told of the state's changes. */
    public interface ExoPlayerStateListener {
    }

    public final ExoPlayerSource source;
    public final ExoPlayerStateListener listener;
    public final String phase;

    protected ExoPlayerState(ExoPlayerSource source, ExoPlayerStateListener listener, String phase) {
        this.source = source;
        this.listener = listener;
        this.phase = phase;
    }

    private ExoPlayerState to(String next) {
        return new ExoPlayerState(source, listener, next);
    }

    public ExoPlayerState handleError(AdError error) {
        return to("error");
    }

    public ExoPlayerState prepare() {
        return to("prepared");
    }

    public ExoPlayerState start() {
        return to("playing");
    }

    public ExoPlayerState pause() {
        return to("paused");
    }

    public ExoPlayerState stop() {
        return to("stopped");
    }

    public ExoPlayerState end() {
        return to("ended");
    }

    public ExoPlayerState finish() {
        return to("finished");
    }

    public ExoPlayerState reset() {
        return new ExoPlayerIdleState(source, listener, 0, source.muted);
    }

    public ExoPlayerState release() {
        return to("released");
    }

    public void setMuted(boolean isMuted) {
        source.muted = isMuted;
    }

    public int getPosition() {
        return source.position;
    }

    /** The state a player starts in: idle at a position. */
    public static final class ExoPlayerIdleState extends ExoPlayerState {
        public ExoPlayerIdleState(ExoPlayerSource source, ExoPlayerStateListener listener, int position, boolean muted) {
            super(source, listener, "idle");
            source.position = position;
            source.muted = muted;
        }
    }
}
