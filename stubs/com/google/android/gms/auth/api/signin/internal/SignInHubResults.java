// Stand-in for SignInHubActivity's result accessors in play-services-auth (served, but synthetic, so source code
// cannot call them): the result code and data the sign-in hub ends with, read through those accessors.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import java.lang.reflect.Method;

final class SignInHubResults {
    private SignInHubResults() {
    }

    private static Object read(String accessor, SignInHubActivity activity) {
        try {
            Method method = SignInHubActivity.class.getDeclaredMethod(accessor, SignInHubActivity.class);
            method.setAccessible(true);
            return method.invoke(null, activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int resultCode(SignInHubActivity activity) {
        return (Integer) read("zba", activity);
    }

    static Intent resultData(SignInHubActivity activity) {
        return (Intent) read("zbb", activity);
    }
}
