// Stand-in for the ad SDK's movie player interface (outside code, not served).
package com.elvovia.ad.internal.movie;

public interface MoviePlayer {
    /** Is told what the player does. */
    interface MoviePlayerListener {
    }

    int getPosition();

    void prepare();

    void stop();

    void release();

    void setMuted(boolean isMuted);

    void start();

    void pause();
}
