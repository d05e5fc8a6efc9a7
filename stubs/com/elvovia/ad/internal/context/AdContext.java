// Stand-in for the ad SDK's loaded configuration (outside code, not served): the format of each slot.
package com.elvovia.ad.internal.context;

import com.elvovia.ad.internal.ad.format_config.FormatConfig;

import java.util.Map;

public final class AdContext {
    public final Map<String, FormatConfig> adConfig;

    public AdContext(Map<String, FormatConfig> adConfig) {
        this.adConfig = adConfig;
    }
}
