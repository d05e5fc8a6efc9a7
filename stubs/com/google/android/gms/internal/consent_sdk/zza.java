// Stand-in for the consent SDK's internal entry (outside code, not served): the consent information and the
// consent-form loader of an app, as the main screen's consent callback reaches them.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context;
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    /** The consent information, as UserMessagingPlatform gives it. */
    public ConsentInformation zzb() {
        return UserMessagingPlatform.getConsentInformation(context);
    }

    /** The consent-form loader. */
    public zzbn zzc() {
        return new zzbn();
    }
}
