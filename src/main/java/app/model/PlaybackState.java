/*
 * Immutable snapshot of playback values; every field is set once in the constructor.
 */
package app.model;

/** A player's position, buffered position and duration in milliseconds, with its speed and volume. */
public final class PlaybackState {
    public final long position;
    public final long bufferedPosition;
    public final long duration;
    public final float speed;
    public final float volume;

    /**
     * The arguments come in the same order as the fields, so position and bufferedPosition, both
     * longs, are easy to swap without notice.
     */
    public PlaybackState(long position, long bufferedPosition, long duration, float speed, float volume) {
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.duration = duration;
        this.speed = speed;
        this.volume = volume;
    }
}
