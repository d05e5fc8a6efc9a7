// Stand-in for the ad SDK's player event receiver (outside code, not served).
package com.elvovia.ad.internal.movie.exoplayer;

public interface ExoPlayerEventListener {
}
