package norvetec.countablepad.ui.backup

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import app.backup.BackupSettingsFragment
import app.billing.GoogleDriveActivity
import app.folder.edit.FolderRepository
import app.folder.edit.allFoldersByRowid
import app.folder.edit.insertFolder
import app.notes.Note
import app.notes2.AllNotesLoader
import app.notes2.NoteSaver
import app.notes2.NotesViewModel
import app.notes2.writeTextFile
import app.persistence.dao.FolderEntity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import drive.LoopbackDriveServer
import kotlinx.coroutines.runBlocking
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.ui.preference.SettingsActivity
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import text.NoteTextProvider
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val notes = NotesViewModel(app)
    private val folders = FolderRepository(app)
    private lateinit var server: LoopbackDriveServer

    @Before fun startDrive() {
        server = LoopbackDriveServer()
        prefs.edit().putString(GoogleDriveActivity.DRIVE_ROOT_URL_KEY, server.rootUrl()).commit()
    }

    @After fun stopDrive() = server.close()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun note(folder: Int, title: String, sentence: String?, text: String) = Note().apply {
        folderId = folder; this.title = title; this.sentence = sentence; fileName = "$title.txt"
        createdAt = Date(1000); updatedAt = 2000; openedAt = Date(3000); characters = text.length; color = "note_green"
        runBlocking { writeTextFile(app, "$title.txt", text); NoteSaver(notes, this@apply).save() }
    }

    private fun openScreen(): SettingsBackupAndRestoreActivity {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat)
            .findPreference<Preference>(settings.getString(R.string.settings_backup_and_restore_key))!!.performClick()
        val intent = shadowOf(settings).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(SettingsBackupAndRestoreActivity::class.java, intent).setup().get()
    }

    private fun SettingsBackupAndRestoreActivity.row(key: Int): Preference =
        (supportFragmentManager.findFragmentById(R.id.main) as BackupSettingsFragment).findPreference(getString(key))!!

    private fun SettingsBackupAndRestoreActivity.confirm(tag: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test fun backUpNowThenRestore() {
        runBlocking { folders.insertFolder(FolderEntity(0, "Work", Date(5000), 1)) }
        note(1, "first", "first sentence", "Hello, world.")
        note(0, "second", null, "Second text\nwith two lines.")
        prefs.edit().putBoolean(app.getString(R.string.dynamic_color_key), false).commit()
        val before = runBlocking { AllNotesLoader(notes).load() }

        GoogleSignIn.signInAs(app, "user@example.com")
        val screen = openScreen()
        waitFor("backup now enabled") { screen.row(R.string.settings_backup_and_restore_backup_now_text).isEnabled }
        screen.row(R.string.settings_backup_and_restore_backup_now_text).performClick()
        screen.confirm("ConfirmBackupDF")
        waitFor("backup status") { screen.row(R.string.backup_status_pref_key).isEnabled }
        println("STATUS " + screen.row(R.string.backup_status_pref_key).summary)

        runBlocking {
            notes.delete(before[0])
            writeTextFile(app, "second.txt", "changed")
            folders.insertFolder(FolderEntity(0, "Other", Date(6000), 2))
        }
        note(0, "third", "new", "A new note.")
        prefs.edit().putBoolean(app.getString(R.string.dynamic_color_key), true).commit()

        screen.row(R.string.backup_status_pref_key).performClick()
        screen.confirm("ConfirmRestoreDF")
        waitFor("restored") { screen.restored }
        val after = runBlocking { AllNotesLoader(notes).load() }
        println("BEFORE " + before.map { it.id to it.title })
        println("AFTER " + after.map { it.id to it.title })
        assertEquals(before, after)
        assertEquals("Second text\nwith two lines.", NoteTextProvider("second.txt", app).run())
        println(runBlocking { folders.allFoldersByRowid() }.map { it.id to it.name })
        println(prefs.all)
    }
}
