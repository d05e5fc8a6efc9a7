// Stand-in for Google Sign-In's entry point (play-services-auth; the sign-in service runs in Play services, which is
// not here). No account is signed in until a test's own call to signInAs plays the sign-in screen; the account is
// kept in the app's preferences, as the library keeps it, until the client signs out.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EMAIL = "email";

    private GoogleSignIn() {
    }

    static SharedPreferences storage(Context context) {
        return context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    /** The sign-in screen, played by a test: the user signs in as [email]; returns the data that screen ends with. */
    public static Intent signInAs(Context context, String email) {
        storage(context).edit().putString(EMAIL, email).apply();
        return new Intent().putExtra(EMAIL, email);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = storage(context).getString(EMAIL, null);
        return email == null ? null : GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The options are dropped, so asked-for scopes and fields change nothing, unlike the real
        // client.
        return new GoogleSignInClient(activity);
    }

    /** The account the sign-in screen ended with; a screen left without one fails as cancelled (12501). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EMAIL);
        if (email == null) return Tasks.forException(new ApiException(new Status(12501)));
        return Tasks.forResult(GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
    }
}
