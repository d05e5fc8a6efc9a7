/*
 * A shared ClippingConfig instance built from a fresh ClippingConfigBuilder with whatever values
 * its constructor sets.
 */
package app.model;

public final class DefaultConfig extends ClippingConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig(new ClippingConfigBuilder());

    public DefaultConfig(ClippingConfigBuilder builder) {
        super(builder);
    }
}
