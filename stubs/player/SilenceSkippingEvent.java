// Stand-in for ExoPlayer's skip-silence-changed event (served only as a lambda inside ExoPlayerImpl): whether the
// player now skips silence.
package player;

public final class SilenceSkippingEvent {
    public final boolean enabled;

    public SilenceSkippingEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
