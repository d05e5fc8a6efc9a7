// Stand-in for the ad SDK's per-slot format settings (outside code, not served).
package com.elvovia.ad.internal.ad.format_config;

public final class FormatConfig {
    /** Settings of the fullscreen form; null when the slot has none. */
    public final Object fullscreenConfig;

    public FormatConfig(Object fullscreenConfig) {
        this.fullscreenConfig = fullscreenConfig;
    }
}
