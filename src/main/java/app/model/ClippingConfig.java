/*
 * Holds an immutable clipping range copied from a ClippingConfigBuilder.
 */
package app.model;

/** A clipping of a media item: start and end in milliseconds, the end Long.MIN_VALUE for the end of the source. */
public class ClippingConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    /**
     * Copies the builder's values, so later changes to the builder leave this config as it is.
     */
    public ClippingConfig(ClippingConfigBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
