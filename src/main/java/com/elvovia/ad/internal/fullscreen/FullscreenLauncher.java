package com.elvovia.ad.internal.fullscreen;

import runnables.TimeoutRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.elvovia.ad.AdActivity;
import com.elvovia.ad.AdInstance;
import com.elvovia.ad.AdRenderer;
import com.elvovia.ad.FiveAdState;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.AdEventListener;
import com.elvovia.ad.internal.ad.AdContent;
import com.elvovia.ad.internal.ad.format_config.FormatConfig;
import com.elvovia.ad.internal.context.AdContext;

/**
 * Hands an AdInstance over to the AdActivity that is launched to show it.
 * The pending AdInstance is kept in global state instead of being passed in the launch Intent.
 */
public final class FullscreenLauncher {
    // The global state for the AdActivity to be launched. Not thread-safe (unless guarded by a lock)
    public static PendingLauncher launcherState = null;

    public interface LaunchCallback {
    }

    /**
     * Called by AdActivity to take over the pending AdInstance. Returns false only when no launch
     * is pending. True means the callback was consumed, even when the ad could not be shown and
     * the activity was finished.
     */
    public static boolean attachToActivity(AdActivity activity) {
        if (launcherState == null) {
            launcherState = new PendingLauncher();
        }
        PendingLauncher pendingLauncher = launcherState;
        LaunchCallback pendingCallback = pendingLauncher.pendingCallback;
        // Cleared before any check so the callback is handed out at most once and a later timeout
        // finds nothing to report.
        pendingLauncher.pendingCallback = null;
        if (pendingCallback == null) {
            return false;
        }
        // The cast assumes every callback given to launch() is an AdInstance.
        AdInstance adInstance = (AdInstance) pendingCallback;
        activity.adInstance = adInstance;
        AdEventListener adListener = adInstance.eventListener;
        if (adListener != null) {
            adListener.onActivityAttached();
        }
        AdContext context = adInstance.contextRef.get();
        AdContext currentContext = adInstance.contextRef.get();
        FormatConfig formatConfig = currentContext == null ? null
                : AdContent.findFormatConfig(currentContext.adConfig, adInstance.adRequest.slotId);
        // If any piece is missing, the activity is finished and AD_ACTIVITY_NOT_READY is reported.
        // True is still returned because the callback was taken.
        if (adInstance.getState() != FiveAdState.LOADED || context == null || formatConfig == null
                || formatConfig.fullscreenConfig == null || adInstance.adView == null) {
            activity.finish();
            adInstance.reportError(0, new AdError(AdErrorCode.AD_ACTIVITY_NOT_READY));
            return true;
        }
        AdRenderer renderer = new AdRenderer(activity, adInstance.adView, context, formatConfig.fullscreenConfig,
                adInstance.fullscreenOptions, adInstance.eventLogger, adInstance, adInstance.sdkContext);
        adInstance.renderer = renderer;
        renderer.initialize();
        renderer.savedOrientation = renderer.windowController.getOrientation();
        renderer.savedUiFlags = renderer.windowController.getUiFlags();
        renderer.activity.setContentView(renderer.rootView);
        return true;
    }

    // State related to launching an AdActivity. Not thread-safe (unless guarded by a lock)
    public static final class PendingLauncher {
        public final Handler mainHandler;
        public LaunchCallback pendingCallback;

        public PendingLauncher() {
            this.mainHandler = new Handler(Looper.getMainLooper());
            this.pendingCallback = null;
        }

        // Starts the AdActivity and keeps the callback (the AdInstance) until the activity picks it up.
        // An error is reported if another launch is pending, if starting the activity fails,
        // or if the activity has not picked up the callback within one second.
        public final void launch(Context context, LaunchCallback callback) {
            // Only one launch may be pending. A second caller gets the error, and the first keeps
            // its slot.
            if (this.pendingCallback != null) {
                AdError error = new AdError(AdErrorCode.AD_ACTIVITY_ALREADY_LAUNCHING);
                ((AdInstance) callback).reportError(0, error);
                return;
            }
            this.pendingCallback = callback;
            // An earlier launch's timeout is dropped, so that it cannot report this launch.
            this.mainHandler.removeCallbacksAndMessages(null);
            // Posted before startActivity. If the activity attaches within one second,
            // pendingCallback is already null when this runs and nothing is reported.
            this.mainHandler.postDelayed(new TimeoutRunnable(this, 21), 1000L);
            try {
                context.startActivity(new Intent(context, AdActivity.class));
            } catch (Exception e) {
                AdError launchErr = new AdError(AdErrorCode.AD_ACTIVITY_START_FAILED, e);
                ((AdInstance) callback).reportError(0, launchErr);
                // Clearing allows a new launch. The timeout already posted will then find null and
                // do nothing.
                this.pendingCallback = null;
            }
        }

        /**
         * Runs on the main looper one second after launch(). It reports only when the activity
         * never picked up the callback.
         */
        private void onLaunchTimeout() {
            LaunchCallback callback = this.pendingCallback;
            if (callback != null) {
                AdError err = new AdError(AdErrorCode.AD_ACTIVITY_LAUNCH_TIMEOUT);
                ((AdInstance) callback).reportError(0, err);
                this.pendingCallback = null;
            }
        }

        public static void notifyLaunchTimeout(PendingLauncher launcher) {
            launcher.onLaunchTimeout();
        }
    }
}
