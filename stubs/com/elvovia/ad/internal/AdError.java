// Stand-in for the ad SDK's error value (outside code, not served): a code with an optional message and cause.
package com.elvovia.ad.internal;

public final class AdError {
    public final AdErrorCode code;
    public final String message;
    public final Throwable cause;

    public AdError(AdErrorCode code) {
        this(code, null, null, null);
    }

    public AdError(AdErrorCode code, Throwable cause) {
        this(code, null, cause, null);
    }

    public AdError(AdErrorCode code, String message, Throwable cause, Object detail) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "AdError(" + code + (message == null ? "" : ", " + message) + (cause == null ? "" : ", " + cause) + ")";
    }
}
