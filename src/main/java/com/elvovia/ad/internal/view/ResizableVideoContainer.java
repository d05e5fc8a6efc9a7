/*
 * Stacks an optional ad view, a video TextureView, a screenshot ImageView and an overlay inside a
 * given container, and toggles them as playback changes. Every view change is posted to a
 * main-looper Handler, so the public methods can be called from any thread and their effects run
 * on the main thread in call order. On pause the screen may sleep and the current video frame is
 * copied into the screenshot view. On start the screen is kept on and both the screenshot and the
 * overlay are hidden again. Screenshot failures go to the error listener.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvovia.ad.AdErrorReporter;
import com.elvovia.ad.internal.AdError;
import com.elvovia.ad.internal.AdErrorCode;
import com.elvovia.ad.internal.ad.AdData;
import com.elvovia.ad.internal.cache.AdViewFactory;
import com.elvovia.ad.internal.util.Result;

public final class ResizableVideoContainer {

    public interface ErrorListener {
    }

    public final ErrorListener errorListener;

    public final ViewGroup resizableParentLayout;

    public final ViewGroup resizableContainer;

    public final TextureView videoView;

    public final Handler handler;

    public final ImageView screenshotView;

    public final OverlayView overlayView;

    public ResizableVideoContainer(
            Context context,
            final ErrorListener errorListener,
            ViewGroup resizableParentLayout,
            ViewGroup resizableContainer,
            AdViewFactory adViewFactory,
            AdData adData,
            TextureView videoView
    ) {
        this.errorListener = errorListener;
        this.resizableParentLayout = resizableParentLayout;
        this.resizableContainer = resizableContainer;
        this.videoView = videoView;
        handler = new Handler(Looper.getMainLooper());
        // Both extra views start GONE and become visible only through showOverlay or a successful
        // screenshot.
        screenshotView = new ImageView(context);
        screenshotView.setVisibility(View.GONE);
        overlayView = new OverlayView(context);
        overlayView.setVisibility(View.GONE);
        // Children are added bottom to top, so the optional ad view lies beneath the video. Each
        // addView only posts, so none of these views is attached yet when the constructor returns.
        if (adData != null) {
            View childView = adViewFactory.createView(context, adData);
            addView(childView);
        }
        addView(videoView);
        // OverlayViewの下にTextureViewのスクリーンショットが表示される。
        addView(screenshotView);
        addView(overlayView);
    }

    public final void showOverlay() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                overlayView.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void onPlaybackPaused() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                resizableParentLayout.setKeepScreenOn(false);
                takeScreenshot(ResizableVideoContainer.this);
            }
        });
    }

    public final void onPlaybackStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                resizableParentLayout.setKeepScreenOn(true);
                overlayView.setVisibility(View.GONE);
                screenshotView.setVisibility(View.GONE);
            }
        });
    }

    // TextureViewの現在のフレームをImageViewに表示する。取得に失敗した場合はエラーを通知する。
    public static void takeScreenshot(ResizableVideoContainer container) {
        Result<Bitmap> bmp = container.takeDummyScreenshot();
        if (!bmp.success) {
            // The report goes through a cast, so the listener must also implement AdErrorReporter.
            // On this path the screenshot view keeps its earlier bitmap and visibility.
            ErrorListener elistener = container.errorListener;
            AdError err = bmp.error;
            ((AdErrorReporter) elistener).reportError(err);
            return;
        }
        container.screenshotView.setImageBitmap(bmp.value);
        container.screenshotView.setVisibility(View.VISIBLE);
    }

    private Result<Bitmap> takeDummyScreenshot() {
        Bitmap bmp;
        try {
            // RGB_565 uses 2 bytes per pixel, so a 1080x1920 view needs about 4.1 MB. A zero width
            // or height makes createBitmap throw, which lands in the Exception branch.
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
            bmp = Bitmap.createBitmap(videoView.getWidth(), videoView.getHeight(), Bitmap.Config.RGB_565);
            bmp = videoView.getBitmap(bmp);
        } catch (OutOfMemoryError e) {
            return Result.failure(new AdError(AdErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OUT_OF_MEMORY, null, e, null));
        } catch (Exception e) {
            return Result.failure(new AdError(AdErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_OTHER_EXCEPTION, null, e, null));
        }
        // TextureView.getBitmap returns null when its surface texture is not available.
        if (bmp == null) {
            return Result.failure(new AdError(AdErrorCode.RESIZABLE_AD_VIDEO_VIEW_TAKE_SCREENSHOT_FAILED_SURFACE_UNAVAILABLE));
        } else {
            return Result.success(bmp);
        }
    }

    public final void addView(final View view) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                resizableContainer.addView(view);
            }
        });
    }

}
