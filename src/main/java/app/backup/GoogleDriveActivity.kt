/*
 * Base activity for the backup screen that keeps the signed-in Google account, the sign-in client,
 * the Drive client and the backup folder id, each created on first need and cached on the
 * instance. signIn either reuses an account already known to the activity or to Google Sign-In, or
 * launches the sign-in screen, and both routes lead to onAccountSignedIn. buildDriveService turns
 * the cached account into a Drive client limited to the app-data scope, aimed at the root URL from
 * preferences. Both launchers are registered during construction, as the Activity Result API
 * requires before the activity starts, and cast the instance to SettingsBackupAndRestoreActivity,
 * so any other subclass fails with ClassCastException when constructed.
 */
package app.backup

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import androidx.appcompat.widget.Toolbar
import android.content.Context
import androidx.preference.PreferenceManager
import norvetec.countablepad.R
import app.billing.ThemedBaseActivity
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import java.util.Collections

abstract class GoogleDriveActivity: ThemedBaseActivity() {

    companion object {
        const val REQUEST_NONE = 0

        /** The setting (default preferences) that holds the Drive server's address; Drive's own when unset. */
        const val DRIVE_ROOT_URL_KEY = "drive_root_url"

        /**
         * Reads the default shared preferences on every call; a missing or null value falls back
         * to Drive.DEFAULT_ROOT_URL.
         */
        @JvmStatic
        fun driveRootUrl(context: Context): String =
            PreferenceManager.getDefaultSharedPreferences(context).getString(DRIVE_ROOT_URL_KEY, null)
                ?: Drive.DEFAULT_ROOT_URL

        @JvmStatic
        fun buildDriveService( activity: GoogleDriveActivity): Drive? {
            // The `?: { ... }()` form runs the block only when no client is cached, and the
            // block's value becomes the result.
            val driveService = activity.drive ?: {
                // Looks for the cached account first, then the last account Google Sign-In
                // remembers, which is then cached.
                val signInAccount = activity.account ?: {
                    GoogleSignIn.getLastSignedInAccount(activity)?.also {
                        activity.account = it
                    }
                }()
                if( signInAccount == null) {
                    // Without an account nothing is built or cached, so a later call tries again
                    // after sign-in.
                    null
                }
                else {
                    val httpTransport = NetHttpTransport()
                    val jsonFactory = JacksonFactory.getDefaultInstance()
                    // The credential asks only for DRIVE_APPDATA, the same scope getSignInClient
                    // requests at sign-in, and is bound to the account's Android Account.
                    val credential = GoogleAccountCredential.usingOAuth2(activity,
                        Collections.singleton( DriveScopes.DRIVE_APPDATA)).apply {
                        selectedAccount = signInAccount.account
                    }
                    Drive.Builder( httpTransport, jsonFactory, credential)
                        .setApplicationName("CountablePad")
                        .setRootUrl(driveRootUrl(activity))
                        .build()
                        .also { activity.drive = it}
                }
            }()
            driveService.toString()
            return driveService
        }
    }

    var account: GoogleSignInAccount? = null
    private var signInClient: GoogleSignInClient? = null
    /**
     * Null until buildDriveService succeeds with a signed-in account.
     */
    var drive: Drive? = null
    @JvmField
    var backupFolderId: String? = null

    /** The signed-in account under the name the backup screen's fragment uses. */
    var signInAccount: GoogleSignInAccount?
        get() = account
        set(value) {
            account = value
        }

    /** The app's backup folder on Drive, found or created when an account is signed in. */
    val driveFolderId: String?
        get() = backupFolderId

    // Callback type 0: sign-in result.
    val signInLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        SettingsAuthCallbacks(this as SettingsBackupAndRestoreActivity, 0)
    )
    // Callback type 1: result after resolving a recoverable auth error.
    val restoreLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        SettingsAuthCallbacks(this as SettingsBackupAndRestoreActivity, 1)
    )

    fun getSignInClient(): GoogleSignInClient {
        // Built once with the default sign-in options plus the DRIVE_APPDATA scope and email, then
        // kept in signInClient.
        val client = signInClient ?: {
            GoogleSignIn.getClient(this,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes( Scope( DriveScopes.DRIVE_APPDATA))
                    .requestEmail().build())
                .also { signInClient = it }
        }()
        return client
    }

    fun signIn() {
        // Uses the same lookup order as buildDriveService: the cached account, then Google
        // Sign-In's last signed-in account.
        val signInAccount = account ?: {
            GoogleSignIn.getLastSignedInAccount(this)?.also {
                account = it
            }
        }()
        if( signInAccount != null) {
            signInAccount.also {
                it.toString()
                onAccountSignedIn(it)
            }
        }
        else {
            val signInIntent = getSignInClient().signInIntent
            signInIntent.toString()
            // The result returns to SettingsAuthCallbacks registered with type 0.
            signInLauncher.launch( signInIntent)
        }
    }

    abstract fun onAccountSignedIn( account: GoogleSignInAccount?)

    /**
     * The end of a sign-in: an account goes on to onAccountSignedIn; without one, no backup can be
     * found.
     */
    fun onSignInResult(signedIn: GoogleSignInAccount?) {
        // Storing null clears the cached account, so the next signIn asks Google Sign-In again or
        // shows the sign-in screen.
        account = signedIn
        if (signedIn != null) {
            onAccountSignedIn(signedIn)
        } else {
            onBackupFound(false)
        }
    }

    /** Shows the text [resId] under the title in the screen's toolbar. */
    fun setToolbarTitle(resId: Int) {
        // If the layout has no view with the toolbar id, nothing changes.
        findViewById<Toolbar>(R.id.toolbar)?.subtitle = getString(resId)
    }

    abstract fun onBackupFound( found: Boolean)
    abstract fun onRestoreFound( found: Boolean)
}
