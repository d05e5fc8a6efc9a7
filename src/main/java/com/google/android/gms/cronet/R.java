package com.google.android.gms.cronet;

import np.NPFog;

public final class R {
    private R() {
    }

    /**
     * Holds the resource id for CronetProviderClassName. It comes from NPFog.d at class load, so
     * it is not a compile-time constant and callers read the field.
     */
    public static final class string {
        public static final int CronetProviderClassName = NPFog.d(2133822689);

        private string() {
        }
    }
}
