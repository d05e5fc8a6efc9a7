// Stand-in for Google's User Messaging Platform consent SDK (not served): no consent server here, so consent is
// found not required on the first update, after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    private boolean updated;

    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // No server is asked; each update succeeds at once, where the real one can fail.
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }
}
