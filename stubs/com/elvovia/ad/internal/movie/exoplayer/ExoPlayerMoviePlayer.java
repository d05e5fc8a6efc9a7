// Stand-in for the ad SDK's receiver of the player's state changes and errors (outside code, not served).
package com.elvovia.ad.internal.movie.exoplayer;

import com.elvovia.ad.internal.AdError;

public interface ExoPlayerMoviePlayer extends ExoPlayerEventListener {
    void onReady();

    void onEnded();

    void onBuffering();

    void onError(AdError error);
}
