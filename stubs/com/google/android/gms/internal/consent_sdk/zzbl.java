// Stand-in for the consent SDK's internal "form loaded" callback (outside code, not served): it shows the form
// for an activity and tells the listener once the form is dismissed.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public final class zzbl {
    final Activity activity;
    final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbl(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
