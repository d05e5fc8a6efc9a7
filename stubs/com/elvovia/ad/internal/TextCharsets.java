// Stand-in for the ad SDK's charset constant (outside code, not served).
package com.elvovia.ad.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
