// Stand-in for the ad SDK's download priorities (outside code, not served).
package com.elvovia.ad.internal.http;

public final class DownloadRequesterPriority {
    public static String nameOf(int priority) {
        switch (priority) {
            case 1: return "HIGH";
            case 2: return "MEDIUM";
            case 3: return "LOW";
            default: return "null";
        }
    }
}
