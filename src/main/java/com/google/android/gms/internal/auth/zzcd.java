/*
 * Immutable value pairing a Context with a zzdj, exposing both through zzda's accessors.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, zzdj hermeticFileOverrides) {
        this.zza = context;
        this.zzb = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any zzda is compared through its accessors, so two holders with equal Context and zzdj
        // are equal whatever their concrete class.
        if (o instanceof zzda) {
            zzda flagsContext = (zzda) o;
            return this.zza.equals(flagsContext.zza()) && this.zzb.equals(flagsContext.zzb());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the constant 1000003, so objects that are equal by both
        // fields get the same hash.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ this.zzb.hashCode();
    }

    @Override
    public final String toString() {
        String contextString = this.zza.toString();
        String hermeticString = this.zzb.toString();
        // 46 is the length of the fixed text, 21 + 24 + 1 for the three literals, so the builder
        // never has to grow.
        StringBuilder builder = new StringBuilder(contextString.length() + 46 + hermeticString.length());
        builder.append("FlagsContext{context=");
        builder.append(contextString);
        builder.append(", hermeticFileOverrides=");
        builder.append(hermeticString);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    public final zzdj zzb() {
        return this.zzb;
    }
}
