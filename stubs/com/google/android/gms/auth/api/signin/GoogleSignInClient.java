// Stand-in for Google Sign-In's client (play-services-auth), see GoogleSignIn: its sign-in intent names the sign-in
// screen, which a test plays; signing out forgets the account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.storage(context).edit().remove(GoogleSignIn.EMAIL).apply();
        return Tasks.forResult(null);
    }
}
