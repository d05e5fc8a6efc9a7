// Stand-in for the billing library's internal result and logging helpers (not served at this version): the billing
// result an activity result's intent carries, and warnings to the device log.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class zzb {
    private zzb() {
    }

    /** The intent's response code; an intent without extras is an error (6). */
    public static BillingResult zze(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            zzk(tag, "Got an intent without extras.");
            return BillingResult.newBuilder().setResponseCode(6).build();
        }
        return BillingResult.newBuilder().setResponseCode(intent.getExtras().getInt("RESPONSE_CODE", 0)).build();
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
