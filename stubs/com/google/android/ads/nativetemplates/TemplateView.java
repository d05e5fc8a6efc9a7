// Stand-in for com.google.android.ads.nativetemplates.TemplateView, the view of Google's native-ad templates sample,
// which was never published to a registry. A plain frame: no ad is ever shown in it here.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
