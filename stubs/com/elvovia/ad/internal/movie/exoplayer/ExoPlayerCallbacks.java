// Stand-in for the ad SDK's player controls (outside code, not served).
package com.elvovia.ad.internal.movie.exoplayer;

public interface ExoPlayerCallbacks {
    int getPosition();

    void seekTo(int positionMillis);

    boolean isVolumeOn();

    void setMuted(boolean volumeOn);

    void pause();

    void resume();

    void start();

    void prepare();

    void release();
}
