// Stand-in under the name the bundled callbacks use for ExoPlayer's Util.SDK_INT (served), which it hands on.
package util;


public final class Platform {
    public static final int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;

    private Platform() {
    }
}
