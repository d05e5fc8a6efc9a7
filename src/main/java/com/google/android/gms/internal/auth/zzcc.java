/*
 * Reports whether the current user's storage is still locked on Android API 24 and later, and
 * caches an unlocked result in a volatile flag so later calls return false without taking the
 * lock. Devices below API 24 always read as unlocked, because the flag starts true there.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public final class zzcc {
    /**
     * Starts true below API 24, so those devices never query UserManager; once set true it never
     * goes back to false.
     */
    private static volatile boolean zzb = !zzb();
    private static UserManager zza;

    private zzcc() {
    }

    // Returns true while the user's storage is still locked; once it is seen unlocked the result is cached.
    public static boolean zza(Context context) {
        // Fast path without locking; the check is repeated inside the synchronized block in case
        // another thread set the flag first.
        if (!zzb() || zzb) {
            return false;
        }
        boolean userUnlocked = false;
        synchronized (zzcc.class) {
            if (zzb) {
                return false;
            }
            // Retry once if the UserManager throws a NullPointerException.
            for (int i = 1; i <= 2; i++) {
                if (zza == null) {
                    zza = context.getSystemService(UserManager.class);
                }
                UserManager userManager = zza;
                // With no UserManager available, the user is treated as unlocked.
                if (userManager == null) {
                    userUnlocked = true;
                    break;
                }
                try {
                    // A user who is not running also counts as unlocked; a NullPointerException
                    // drops the cached manager so the second pass fetches it again.
                    userUnlocked = Api24Calls.isUserUnlocked(userManager) || !userManager.isUserRunning(android.os.Process.myUserHandle());
                    break;
                } catch (NullPointerException e) {
                    zza = null;
                }
            }
            // Once unlocked, the manager is no longer needed, so its reference is released.
            if (userUnlocked) {
                zza = null;
            }
            if (userUnlocked) {
                zzb = true;
            }
        }
        return !userUnlocked;
    }

    public static boolean zzb() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
