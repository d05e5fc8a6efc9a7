// Stand-in for the ad SDK's overlay drawn over a paused video (outside code, not served).
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.view.View;

public final class OverlayView extends View {
    public OverlayView(Context context) {
        super(context);
    }
}
