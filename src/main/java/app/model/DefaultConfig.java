package app.model;

public final class DefaultConfig extends BaseConfig {
    /**
     * Shared instance built from a fresh, unmodified builder.
     */
    public static final DefaultConfig INSTANCE = new DefaultConfig(new BaseConfigBuilder());

    public DefaultConfig(BaseConfigBuilder builder) {
        super(builder);
    }
}
