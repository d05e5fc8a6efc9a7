/*
 * Handles the Google sign-in and backup steps of the backup-and-restore settings screen. A single
 * class serves as the activity-result callback, the task failure listener and the preference click
 * listener. The mode value picks the branch of onActivityResult, and each branch reports back to
 * the shared activity.
 */
package app.backup

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference

import auth.AccountHandler

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.OnFailureListener

import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity

import java.util.Objects

import kotlinx.coroutines.launch

import app.task.SwitchingAdapter as TaskSuccessListener

class SettingsAuthCallbacks(
    private val activity: SettingsBackupAndRestoreActivity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult>, OnFailureListener, Preference.OnPreferenceClickListener {
    /**
     * Mode 0 treats the result as a sign-in; any other mode treats it as the go-ahead for a backup
     * or restore.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                val activity = this.activity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        data.toString()
                        Objects.toString(data)
                        // Reading the account from the intent is asynchronous, so the early return
                        // leaves the outcome to the listeners; a failure reaches onFailure of a
                        // new instance, which reports a null account.
                        GoogleSignIn
                            .getSignedInAccountFromIntent(data)
                            .addOnSuccessListener(TaskSuccessListener(AccountHandler(activity, 4), 18))
                            .addOnFailureListener(SettingsAuthCallbacks(activity, 2))
                            
                        return
                    }
                }
                // A cancelled result, or one without an intent, counts as a failed sign-in.
                activity.onSignInResult(null)
            }
            else -> {
                val activity = this.activity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        data.toString()
                        // continueBackupOrRestore suspends, so it runs in the activity's lifecycle
                        // scope, which cancels it if the activity is destroyed.
                        activity.lifecycleScope.launch { activity.continueBackupOrRestore() }
                        
                        return
                    }
                }
                activity.onBackupFound(false)
            }
        }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val activity = this.activity
        // Falls back to the last signed-in account and caches it on the activity; it stays null
        // when nobody is signed in.
        val account = activity.account ?: GoogleSignIn
            .getLastSignedInAccount(activity)
            .also { activity.account = it }
        // The preference toggles: a signed-in account is signed out, otherwise sign-in starts.
        if (account != null) {
            activity.getSignInClient()
                .signOut()
                .addOnSuccessListener(TaskSuccessListener(AccountHandler(activity, 5), 19))
                .addOnFailureListener(TaskSuccessListener(activity, 20))
            
        } else {
            activity.signIn()
        }
        return true
    }

    /**
     * Any failure of the task is handled like a cancelled sign-in.
     */
    override fun onFailure(e: Exception) {
        val activity = this.activity
        activity.onSignInResult(null)
    }
}
