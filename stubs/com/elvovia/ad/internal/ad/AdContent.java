// Stand-in for the ad SDK's ad content (outside code, not served): its resources, main resource and creative type.
package com.elvovia.ad.internal.ad;

import com.elvovia.ad.CreativeType;
import com.elvovia.ad.internal.ad.format_config.FormatConfig;

import java.util.List;
import java.util.Map;

public final class AdContent {
    public final List<AdData> resources;
    public final AdData mainResource;
    public final CreativeType creativeType;

    public AdContent(List<AdData> resources, AdData mainResource, CreativeType creativeType) {
        this.resources = resources;
        this.mainResource = mainResource;
        this.creativeType = creativeType;
    }

    /** The format configured for a slot, or null. */
    public static FormatConfig findFormatConfig(Map<String, FormatConfig> adConfig, String slotId) {
        return adConfig == null ? null : adConfig.get(slotId);
    }
}
