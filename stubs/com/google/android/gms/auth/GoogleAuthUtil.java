// Stand-in for Play services' token call (play-services-auth-base), through which GoogleAccountCredential gets its
// OAuth token. Only the signed-in account (see GoogleSignIn) gets one, and only the loopback Drive replacement
// (drive.LoopbackDriveServer) accepts it.
package com.google.android.gms.auth;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import drive.LoopbackDriveServer;
import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        // The real call serves any Google account on the device; here only the signed-in one does.
        if (account == null || !account.getEmail().equals(accountName)) throw new GoogleAuthException("BadUsername");
        return LoopbackDriveServer.grant();
    }

    public static void clearToken(Context context, String token) {
        LoopbackDriveServer.revoke(token);
    }
}
