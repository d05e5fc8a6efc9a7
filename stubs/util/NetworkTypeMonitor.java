// Stand-in for ExoPlayer's NetworkTypeObserver (served, with its state private): the current network type.
package util;

public final class NetworkTypeMonitor {
    public int networkType;

    public int networkType() {
        return networkType;
    }
}
