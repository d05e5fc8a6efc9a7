// Stand-in for Google's User Messaging Platform consent SDK (not served): no consent server here, so consent is
// found not required on the first update, after which ads may be requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
