// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): no ad server is reached, so no ad is
// ever delivered; loads end with a failure the listener is told of.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
