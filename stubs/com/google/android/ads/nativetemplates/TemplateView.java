// Stand-in for the native-ad template view of Google's native templates (a sample, never published): the frame a
// native ad would fill; the ads stand-in delivers none.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
