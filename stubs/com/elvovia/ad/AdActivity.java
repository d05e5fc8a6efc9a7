// Stand-in for the ad SDK's fullscreen activity (outside code, not served): takes over the pending ad when it starts.
package com.elvovia.ad;

import android.app.Activity;
import android.os.Bundle;

import com.elvovia.ad.internal.fullscreen.FullscreenLauncher;

public class AdActivity extends Activity {
    public AdInstance adInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!FullscreenLauncher.attachToActivity(this)) {
            finish();
        }
    }
}
