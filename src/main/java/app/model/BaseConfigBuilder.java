package app.model;

/** Builds a {@link BaseConfig}; unchanged, it clips nothing. */
public final class BaseConfigBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
