// Stand-in for ExoPlayer's Log and Assertions (served, under other names): logs an error, checks an argument.
package util;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("ExoPlayerImplInternal", message, error);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
