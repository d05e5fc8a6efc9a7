// Stand-in for the ad SDK's player source (outside code, not served): where the movie plays, muted or not, and who
// is told of its events.
package com.elvovia.ad.internal.movie.exoplayer;

public final class ExoPlayerSource {
    public ExoPlayerEventListener eventListener;
    public int position;
    public boolean muted;

    public void setEventListener(ExoPlayerEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
