// Stand-in for a consent SDK internal (outside code, not served): the static call made before a consent form is
// loaded; the stand-in has nothing to prepare.
package com.google.android.gms.internal.consent_sdk;

public final class zzcr {
    public static void zza() {
    }
}
