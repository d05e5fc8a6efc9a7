// Stand-in for the ad SDK's movie controller (outside code, not served): the playback state of an ad's movie, the
// handler of its events, and the last player event and error it was told of.
package com.elvovia.ad;

import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.movie.MoviePlayer;

public class MovieController implements MoviePlayer.MoviePlayerListener {
    public enum PlaybackState {
        NOT_STARTED, PLAYING, PAUSED, COMPLETED
    }

    public PlaybackState playbackState = PlaybackState.NOT_STARTED;
    public Object movieEventHandler;
    public int lastEvent = -1;
    public AdError lastError;

    public void onPlayerEvent(int event) {
        lastEvent = event;
    }

    public void onPlayerError(AdError error) {
        lastError = error;
    }
}
