// Stand-in for the ad SDK's result type (outside code, not served): a value or an error.
package com.elvovia.ad.internal.util;

import com.elvovia.ad.internal.AdError;

public final class Result<T> {
    public final boolean success;
    public final T value;
    public final AdError error;

    private Result(boolean success, T value, AdError error) {
        this.success = success;
        this.value = value;
        this.error = error;
    }

    public static <T> Result<T> success(T value) {
        return new Result<>(true, value, null);
    }

    public static <T> Result<T> failure(AdError error) {
        return new Result<>(false, null, error);
    }
}
