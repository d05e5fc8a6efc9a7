// Stand-in for the ad SDK's view factory (outside code, not served).
package com.elvovia.ad.internal.cache;

import android.content.Context;
import android.view.View;

import com.elvovia.ad.internal.ad.AdData;

public interface AdViewFactory {
    View createView(Context context, AdData adData);
}
