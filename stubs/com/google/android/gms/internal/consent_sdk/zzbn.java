// Stand-in for the consent SDK's internal consent-form loader (outside code, not served). No consent form is
// required here, so a load ends at once with the form dismissed and no error.
package com.google.android.gms.internal.consent_sdk;

public final class zzbn {
    public void zzb(zzbl onLoaded, zzbm onFailure) {
        onLoaded.listener.onConsentFormDismissed(null);
    }
}
