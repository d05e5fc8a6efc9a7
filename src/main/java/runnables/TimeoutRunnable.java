// The merged timeout callbacks: kind 21 ends a fullscreen launch that no activity picked up.
package runnables;

import com.elvovia.ad.internal.fullscreen.FullscreenLauncher;

public final class TimeoutRunnable implements Runnable {
    /**
     * Cast only when run. For kind 21 it must be a PendingLauncher, or run throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public TimeoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind makes run do nothing.
        if (kind == 21) {
            FullscreenLauncher.PendingLauncher.notifyLaunchTimeout((FullscreenLauncher.PendingLauncher) target);
        }
    }
}
