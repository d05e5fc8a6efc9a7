// Stand-in for the ad SDK's fullscreen renderer (outside code, not served): shows the ad view alone in the activity.
package com.elvovia.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvovia.ad.internal.context.AdContext;

public final class AdRenderer {
    public static final class WindowController {
        public final Activity activity;

        public WindowController(Activity activity) {
            this.activity = activity;
        }

        public int getOrientation() {
            return activity.getRequestedOrientation();
        }

        public int getUiFlags() {
            return activity.getWindow().getDecorView().getSystemUiVisibility();
        }
    }

    public final Activity activity;
    public final View adView;
    public final AdContext context;
    public final Object fullscreenConfig;
    public final AdInstance adInstance;
    public final WindowController windowController;
    public FrameLayout rootView;
    public int savedOrientation;
    public int savedUiFlags;

    public AdRenderer(Activity activity, View adView, AdContext context, Object fullscreenConfig,
            Object fullscreenOptions, Object eventLogger, AdInstance adInstance, AdSdkContext sdkContext) {
        this.activity = activity;
        this.adView = adView;
        this.context = context;
        this.fullscreenConfig = fullscreenConfig;
        this.adInstance = adInstance;
        this.windowController = new WindowController(activity);
    }

    public void initialize() {
        rootView = new FrameLayout(activity);
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        rootView.addView(adView);
    }
}
