/*
 * Hosts the backup and restore settings screen and handles Drive callbacks from its base class:
 * sign-in, a found restore and a found backup each read the activity and fragment out of
 * driveSession, then update preferences or launch coroutines. The restored flag survives
 * recreation through the saved state bundle and is returned to the caller in finish(). Progress is
 * shown in a non-cancelable message dialog, and showProgressDialog calls dismissProgressDialog
 * before showing a new one. The nested confirm dialogs send their positive button as code 0 and
 * their cancel as code 1 to the restore or backup click listener.
 */
package norvetec.countablepad.ui.preference

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import common.SettingsFragmentHolder
import app.backup.BackupDialogClickListener
import app.backup.BackupSettingsFragment
import app.backup.LookForBackupCoroutine
import app.backup.EnableBackupCoroutine
import app.backup.prepareBackupFolder
import coroutines.runSuspendLambda
import app.backup.RestoreDialogClickListener
import app.backup.GoogleDriveActivity
import app.binding.ViewToolbarBinding
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import norvetec.countablepad.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

class SettingsBackupAndRestoreActivity : GoogleDriveActivity() {

    lateinit var binding: ViewToolbarBinding
    /**
     * Each Drive callback below returns at once while this is null, and casts the session's
     * activity and fragment to this class and BackupSettingsFragment.
     */
    var driveSession: SettingsFragmentHolder? = null
    var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            restored = it.getBoolean("restored", false)
        }
        setupLayout()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("restored", restored)
        super.onSaveInstanceState(outState)
    }

    override fun finish() {
        val data = Intent()
        data.putExtra("norvetec.intent.extra.GOOGLE_DRIVE_RESTORED", restored)
        setResult(RESULT_OK, data)
        super.finish()
    }

    fun setupLayout() {
        super.applyLocaleWorkaround()
        binding = DataBindingUtil.setContentView(this, R.layout.view_toolbar)
        setToolbarTitle(R.string.backup_subtitle)
        setSupportActionBar(binding.toolbar)
        title = getString(NPFog.d(2133822636))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.main, BackupSettingsFragment())
            .commit()
    }

    /** The database of notes, under the name the restore uses. */
    fun getNoteDatabase() = getNoteViewModel()

    /** The folders, under the names the backup and the restore use. */
    fun getFolderRepository() = getSettingsViewModel()

    /**
     * Returns the same view model as getFolderRepository under a second name.
     */
    fun folderRepository() = getSettingsViewModel()

    /** The application, whose settings the restore writes back. */
    fun getBaseApplication() = getCountablePadApp()

    /** The application, whose settings the backup status is shown in. */
    fun loadSettings() = getCountablePadApp()

    /** Runs the Drive lookup again once a recoverable sign-in problem has been resolved. */
    suspend fun continueBackupOrRestore() = prepareBackupFolder(this)

    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onAccountSignedIn(account: GoogleSignInAccount?) {
        // A null account is ignored. Otherwise the username preference shows the email and
        // LookForBackupCoroutine is launched.
        val session = driveSession ?: return
        if (account != null) {
            // The session must hold this activity type; any other type throws ClassCastException
            // here.
            val activity = session.activity as SettingsBackupAndRestoreActivity
            val preference = (session.fragment as BackupSettingsFragment).findPreference<Preference>(
                activity.getString(R.string.username_pref_key)
            )
            // A missing preference leaves the summary unchanged through the safe call, but the
            // backup lookup below still launches.
            preference?.summary = account.email

            activity.lifecycleScope.launch(block = LookForBackupCoroutine(activity))
        }
    }

    override fun onRestoreFound(allowPrompt: Boolean) {
        val session = driveSession ?: return
        // With allowPrompt false the callback does nothing.
        if (allowPrompt) {
            val activity = session.activity as SettingsBackupAndRestoreActivity
            val fragment = session.fragment as BackupSettingsFragment

            val restoreTile = fragment.findPreference<Preference>(
                activity.getString(NPFog.d(2133822964))
            )
            // Marks the restore preference as in progress and disables the Drive backup toggle
            // before signing in again.
            restoreTile?.summary = activity.getString(R.string.in_progress)

            val enableBackupTile = fragment.findPreference<Preference>(
                fragment.getString(R.string.google_drive_pref_key)
            )
            enableBackupTile?.isEnabled = false

            BackupSettingsFragment.resetBackupStatus(fragment)

            activity.signIn()
        }
    }

    override fun onBackupFound(backupExists: Boolean) {
        val session = driveSession ?: return
        val activity = session.activity as SettingsBackupAndRestoreActivity

        // EnableBackupCoroutine runs on Main and receives whether a backup exists, the fragment
        // and the activity.
        activity.lifecycleScope.launch(
            Dispatchers.Main,
            block = EnableBackupCoroutine(backupExists, session.fragment as BackupSettingsFragment, activity)
        )
    }

    /**
     * Runs DismissProgressDialogAction for this activity on Main through runSuspendLambda.
     */
    suspend fun dismissProgressDialog() =
        runSuspendLambda<Any?>(Dispatchers.Main, DismissProgressDialogAction(this))


    /**
     * Show a progress dialog to user.
     *
     * @param title   Title of dialog.
     * @param message Message displayed under the title.
     */
    suspend fun showProgressDialog(title: String?, message: String?) = withContext(Dispatchers.Main) {
        // Called first, so an earlier progress dialog is handled before a new one is shown under
        // the ProgressDF tag.
        dismissProgressDialog()

        val messageDialogFragment = MessageDialog()
        val arguments = Bundle()
        arguments.putString("title", title)
        arguments.putString("message", message)
        messageDialogFragment.arguments = arguments
        messageDialogFragment.show(supportFragmentManager, "ProgressDF")
        Log.d("SBARActivity", "showProgressDialog: end")
    }

    class MessageDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Not cancelable, so back presses and outside taps leave it open and only code can
            // close it.
            setCancelable(false)
            // Missing arguments show as an empty title and message.
            val title = arguments?.getString("title") ?: ""
            val message = arguments?.getString("message") ?: ""
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .create()
        }
    }

    /**
     * The positive button sends code 0 to RestoreDialogClickListener, and a cancel sends code 1.
     */
    class ConfirmRestoreDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.action_sign_out)
                .setMessage(R.string.action_confirm_sign_out_message)
                .setPositiveButton(
                    R.string.action_sign_out,
                    RestoreDialogClickListener(this, 0)
                )
            builder.setOnCancelListener(RestoreDialogClickListener(this, 1))
            return builder.create()
        }
    }

    /**
     * The positive button sends code 0 to BackupDialogClickListener, and a cancel sends code 1.
     */
    class ConfirmBackupDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.restore_pref_title)
                .setMessage(R.string.action_confirm_restore_message)
                .setPositiveButton(
                    R.string.restore_pref_title,
                    BackupDialogClickListener(this, 0)
                )
            builder.setOnCancelListener(BackupDialogClickListener(this, 1))
            return builder.create()
        }
    }
}
