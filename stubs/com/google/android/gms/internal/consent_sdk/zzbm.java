// Stand-in for the consent SDK's internal "form failed to load" callback (outside code, not served): it hands the
// error to the dismissed listener.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;

public final class zzbm {
    final ConsentForm.OnConsentFormDismissedListener listener;

    public zzbm(ConsentForm.OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }
}
