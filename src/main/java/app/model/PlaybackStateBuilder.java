/*
 * A mutable holder of playback values; build passes position, bufferedPosition, duration, speed
 * and volume, in that order, to a new PlaybackState.
 */
package app.model;

public final class PlaybackStateBuilder {
    public float speed;
    public long position;
    public long duration;
    public long bufferedPosition;
    public float volume;

    public PlaybackState build() {
        return new PlaybackState(this.position, this.bufferedPosition, this.duration, this.speed, this.volume);
    }
}
