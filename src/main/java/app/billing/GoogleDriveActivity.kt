package app.billing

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
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import java.util.Collections

abstract class GoogleDriveActivity: ThemedBaseActivity() {

    companion object {
        const val REQUEST_NONE = 0

        fun buildDriveService( activity: GoogleDriveActivity): Drive? {
            val driveService = activity.drive ?: {
                val signInAccount = activity.account ?: {
                    GoogleSignIn.getLastSignedInAccount(activity)?.also {
                        activity.account = it
                    }
                }()
                if( signInAccount == null) {
                    null
                }
                else {
                    val httpTransport = NetHttpTransport()
                    val jsonFactory = JacksonFactory.getDefaultInstance()
                    val credential = GoogleAccountCredential.usingOAuth2(activity,
                        Collections.singleton( DriveScopes.DRIVE_APPDATA)).apply {
                        selectedAccount = signInAccount.account
                    }
                    Drive.Builder( httpTransport, jsonFactory, credential)
                        .setApplicationName("CountablePad")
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
    var drive: Drive? = null
    var backupFileId: String? = null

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
            signInLauncher.launch( signInIntent)
        }
    }

    abstract fun onAccountSignedIn( account: GoogleSignInAccount)

    abstract fun onBackupFound( found: Boolean)
    abstract fun onRestoreFound( found: Boolean)
}
