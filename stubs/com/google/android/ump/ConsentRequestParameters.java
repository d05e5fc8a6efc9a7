// Stand-in for Google's User Messaging Platform consent SDK (not served): no consent server here, so consent is
// found not required on the first update, after which ads may be requested.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
