/*
 * Mutable start and end values that ClippingConfig copies at construction.
 */
package app.model;

/** Builds a {@link ClippingConfig}; unchanged, it clips nothing. */
public final class ClippingConfigBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
