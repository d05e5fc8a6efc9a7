// Stand-in for the ad SDK's view whose visible share is measured (outside code, not served).
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.view.View;

public class MeasurableView extends View {
    public MeasurableView(Context context) {
        super(context);
    }
}
