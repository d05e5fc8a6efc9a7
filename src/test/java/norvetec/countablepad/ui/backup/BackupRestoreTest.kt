/*
 * Drives the backup-and-restore settings screen end to end against a local Drive server. Before
 * each test the Drive root URL setting points at a LoopbackDriveServer. Each test seeds folders,
 * notes, preferences and the counting mode, opens the screen the way the settings list does, and
 * confirms the backup or restore dialog. Backups are read back from the server as backup.json and
 * inspected as JSON, and restores are awaited through the screen's restored property. The work
 * runs on other threads, so every step polls with waitFor. After each test the server is closed
 * and the database singleton is dropped.
 */
package norvetec.countablepad.ui.backup

import norvetec.countablepad.waitFor
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import app.backup.BackupSettingsFragment
import app.backup.GoogleDriveActivity
import app.folder.edit.FolderRepository
import app.folder.edit.allFoldersByRowid
import app.folder.edit.insertFolder
import app.main.actions.MainListAdapter
import app.notes.Note
import app.notes.AllNotesLoader
import app.notes.NoteSaver
import app.notes.NotesViewModel
import app.notes.writeTextFile
import app.persistence.dao.FolderEntity
import com.google.api.client.http.ByteArrayContent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import drive.LoopbackDriveServer
import kotlinx.coroutines.runBlocking
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.persistence.NotesDatabase
import norvetec.countablepad.ui.main.MainActivity
import norvetec.countablepad.ui.preference.SettingsActivity
import norvetec.countablepad.ui.preference.SettingsBackupAndRestoreActivity
import org.json.JSONException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import text.NoteTextProvider
import java.text.SimpleDateFormat
import java.util.Date

/** Backup and restore from the settings screen, against the loopback Drive server. */
@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    /**
     * The view model and repository are built straight on the application, with no factory or
     * store.
     */
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val notes = NotesViewModel(app)
    private val folders = FolderRepository(app)
    private lateinit var server: LoopbackDriveServer
    private lateinit var settings: SettingsActivity
    private lateinit var launch: Intent

    @Before fun startDrive() {
        server = LoopbackDriveServer()
        // This is written before any screen opens, so the screen's Drive calls reach the loopback
        // server.
        prefs.edit().putString(GoogleDriveActivity.DRIVE_ROOT_URL_KEY, server.rootUrl()).commit()
    }

    @After fun stopDrive() {
        server.close()
        // The ?. covers a test that ended before the database was ever opened.
        NotesDatabase.instance?.close()
        NotesDatabase.instance = null
    }

    /**
     * Builds a note with fixed dates and the note_green colour, writes its text to "<title>.txt",
     * and then saves it through NoteSaver; each call adds one note row.
     */
    private fun note(folder: Int, title: String, sentence: String?, text: String) = Note().apply {
        folderId = folder; this.title = title; this.sentence = sentence; fileName = "$title.txt"
        createdAt = Date(1000); updatedAt = 2000; openedAt = Date(3000); characters = text.length; color = "note_green"
        runBlocking { writeTextFile(app, "$title.txt", text); NoteSaver(notes, this@apply).save() }
    }

    /** Opens the backup screen as the settings screen's backup row does. */
    private fun openScreen(): SettingsBackupAndRestoreActivity {
        // settings is kept so that the backup screen's result can later be delivered to it.
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        (settings.supportFragmentManager.findFragmentById(R.id.main) as PreferenceFragmentCompat)
            .findPreference<Preference>(settings.getString(R.string.settings_backup_and_restore_key))!!.performClick()
        // The backup row starts the screen for a result. That same intent is used to build the
        // screen here and, at the end of the first test, to route its result back.
        launch = shadowOf(settings).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(SettingsBackupAndRestoreActivity::class.java, launch).setup().get()
    }

    /**
     * Looks up a row of the backup fragment by its key's string resource; the !! makes a missing
     * row fail at once.
     */
    private fun SettingsBackupAndRestoreActivity.row(key: Int): Preference =
        (supportFragmentManager.findFragmentById(R.id.main) as BackupSettingsFragment).findPreference(getString(key))!!

    private fun SettingsBackupAndRestoreActivity.confirm(row: Int, tag: String) {
        row(row).performClick()
        // Idling runs the pending fragment transaction that shows the confirmation dialog, so
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle()
        ((supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun SettingsBackupAndRestoreActivity.backUpNow(): JSONObject {
        val status = row(R.string.backup_status_pref_key)
        // The backup row is enabled only with a signed-in account, and the screen counts as ready
        // once the progress dialog is gone as well.
        waitFor("screen ready") {
            supportFragmentManager.findFragmentByTag("ProgressDF") == null && row(R.string.settings_backup_and_restore_backup_now_text).isEnabled
        }
        // Clearing the summary first keeps an earlier backup's status from satisfying the wait
        // below.
        status.summary = null
        confirm(R.string.settings_backup_and_restore_backup_now_text, "ConfirmBackupDF")
        // The status ends with the backup's size, as "(1KB)".
        waitFor("backup written") { status.summary?.endsWith("B)") == true }
        // The !! fails the test if no backup.json was stored on the server.
        return JSONObject(server.content("backup.json")!!)
    }

    private fun SettingsBackupAndRestoreActivity.restore() {
        confirm(R.string.backup_status_pref_key, "ConfirmRestoreDF")
        // Polls the screen's restored property until it reads true.
        waitFor("restored") { restored }
    }

    @Test fun backUpNowThenRestore() {
        // The first note below refers to folder 1, the id this first insert is expected to
        // receive.
        runBlocking { folders.insertFolder(FolderEntity(0, "Work", Date(5000), 1)) }
        note(1, "first", "first sentence", "Hello, world.")
        note(0, "second", null, "Second text\nwith two lines.")
        prefs.edit().putBoolean(app.getString(R.string.dynamic_color_key), false)
            .putStringSet(app.getString(R.string.sort_folder_key), setOf("off", "dim")).commit()
        // Counting mode 2 goes into the backup; it is set to 0 before the restore and must come
        // back as 2.
        app.countizeMode = 2
        // A snapshot of all notes, compared whole after the restore, so note equality decides the
        // check.
        val before = runBlocking { AllNotesLoader(notes).load() }
        // An account has to be signed in before the screen opens, or the backup row stays
        // disabled.
        GoogleSignIn.signInAs(app, "user@example.com")
        val screen = openScreen()

        val start = Date()
        val backup = screen.backUpNow()
        val db = backup.getJSONObject("db")
        // Each saved note holds its title and, under body, the text of its file, in row order.
        val saved = (0 until db.getJSONArray("notes").length()).map { db.getJSONArray("notes").getJSONObject(it) }
        assertEquals(listOf("first" to "Hello, world.", "second" to "Second text\nwith two lines."),
            saved.map { it.getString("title") to it.getString("body") })
        assertEquals("Work", db.getJSONArray("folders").getJSONObject(0).getString("name"))
        assertFalse(backup.getJSONObject("preferences").getBoolean(app.getString(R.string.dynamic_color_key)))
        val status = screen.row(R.string.backup_status_pref_key).summary.toString()
        val format = SimpleDateFormat(app.getString(R.string.settings_country_datetime_format_default), BaseApplication.loadLocale(app))
        // The status time is written between start and now, so it must contain one of these two
        // instants in the app's date format and chosen locale.
        assertTrue(status, listOf(start, Date()).any { status.contains(format.format(it)) })

        // Changes made after the backup: the first note is deleted, the second note's file is
        // rewritten, and a second folder is added. The restore has to undo each one.
        runBlocking {
            notes.delete(before[0])
            writeTextFile(app, "second.txt", "changed")
            folders.insertFolder(FolderEntity(0, "Other", Date(6000), 2))
        }
        // This note is created after the backup, so it must be gone after the restore; that is why
        // exactly two titles are expected later.
        note(0, "third", "new", "A new note.")
        prefs.edit().putBoolean(app.getString(R.string.dynamic_color_key), true)
            .putStringSet(app.getString(R.string.sort_folder_key), setOf("off")).commit()
        app.countizeMode = 0
        screen.restore()

        assertEquals(before, runBlocking { AllNotesLoader(notes).load() })
        assertEquals("Second text\nwith two lines.", NoteTextProvider("second.txt", app).run())
        // Only Work remains, so the restore replaces the folder table rather than merging Other
        // into it.
        assertEquals(listOf("Work"), runBlocking { folders.allFoldersByRowid() }.map { it.name })
        assertFalse(prefs.getBoolean(app.getString(R.string.dynamic_color_key), true))
        assertEquals(setOf("off", "dim"), prefs.getStringSet(app.getString(R.string.sort_folder_key), null))
        assertEquals(2, app.countizeMode)
        // Backing up again writes what the first backup held.
        assertEquals(backup.toString(), screen.backUpNow().toString())

        // The settings screen is told of the restore, and the main list shows the notes.
        screen.finish()
        // Delivers the backup screen's result to settings through the intent it was started with;
        // settings must then set conversion_changed.
        shadowOf(settings).receiveResult(launch, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertTrue(prefs.getBoolean("conversion_changed", false))
        // A new main activity reads the restored database, and its list fills asynchronously,
        // hence the wait for two rows.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only rows whose content is a Note are counted, so other kinds of list items are left
        // out.
        val titles = { (main.binding.recycler.adapter as MainListAdapter).currentList.mapNotNull { (it.content as? Note)?.title } }
        waitFor("main list") { titles().size == 2 }
        assertEquals(setOf("first", "second"), titles().toSet())
    }

    /** Puts [backup] in place of the newest backup on Drive. */
    private fun SettingsBackupAndRestoreActivity.replaceBackup(backup: JSONObject) {
        val drive = GoogleDriveActivity.buildDriveService(this)!!
        // An empty File model changes no metadata, so only the content of that backup.json is
        // replaced.
        val file = drive.files().list().setSpaces("appDataFolder").setQ("name = 'backup.json'").execute().files.last()
        drive.files().update(file.id, com.google.api.services.drive.model.File(), ByteArrayContent.fromString("text/plain", backup.toString())).execute()
    }

    @Test fun aBackupThatLacksAPartLeavesTheNotesInPlace() {
        note(0, "kept", "s", "Kept text.")
        GoogleSignIn.signInAs(app, "user@example.com")
        val screen = openScreen()
        val backup = screen.backUpNow()
        val before = runBlocking { AllNotesLoader(notes).load() }
        // A note without its text stops the restore, with its error, before anything is deleted.
        backup.getJSONObject("db").getJSONArray("notes").getJSONObject(0).remove("body")
        screen.replaceBackup(backup)
        // The failed restore's exception reaches this thread's uncaught handler, where it is
        // captured instead of ending the test; the finally block puts the earlier handler back.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        var failure: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failure = e }
        try {
            screen.confirm(R.string.backup_status_pref_key, "ConfirmRestoreDF")
            waitFor("the restore to stop") { failure != null }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // A JSONException is what org.json raises when it reads a key that is absent, here the
        // removed body.
        assertTrue(failure.toString(), failure is JSONException)
        // Nothing was deleted or overwritten: the notes and the kept file are unchanged.
        assertEquals(before, runBlocking { AllNotesLoader(notes).load() })
        assertEquals("Kept text.", NoteTextProvider("kept.txt", app).run())

        // An older backup without the counting mode is restored whole, and the mode is back at 0.
        backup.getJSONObject("db").getJSONArray("notes").getJSONObject(0).put("body", "Restored text.")
        backup.getJSONObject("preferences").remove(app.getString(R.string.countize_mode_int_key))
        // Set to 2 first, so the check below proves the restore reset the mode rather than leaving
        // it alone.
        app.countizeMode = 2
        screen.replaceBackup(backup)
        screen.restore()
        assertEquals("Restored text.", NoteTextProvider("kept.txt", app).run())
        assertEquals(0, app.countizeMode)
    }

    @Test fun withoutAnAccountTheScreenOffersSignIn() {
        val screen = openScreen()
        // Without an account, this row invites sign-in and the backup-now row is disabled.
        val account = screen.row(R.string.settings_backup_and_restore_backup_authorization_text)
        assertEquals(app.getString(R.string.settings_backup_and_restore_sign_in_text), account.summary)
        assertFalse(screen.row(R.string.settings_backup_and_restore_backup_now_text).isEnabled)

        account.performClick()
        val signIn = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.action)
        // The value signInAs returns is handed back as the sign-in activity's result data.
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, GoogleSignIn.signInAs(app, "user@example.com"))
        waitFor("signed in") { screen.row(R.string.settings_backup_and_restore_backup_now_text).isEnabled }
        assertEquals("user@example.com", account.summary)

        // A second click on the same row signs out, which disables backup again and clears the
        // last signed-in account.
        account.performClick()
        waitFor("signed out") { !screen.row(R.string.settings_backup_and_restore_backup_now_text).isEnabled }
        assertEquals(app.getString(R.string.settings_backup_and_restore_sign_in_text), account.summary)
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
    }

    @Test fun aNewBackupReplacesTheOlderOne() {
        note(0, "only", "s", "first version")
        GoogleSignIn.signInAs(app, "user@example.com")
        val screen = openScreen()
        screen.backUpNow()
        runBlocking { writeTextFile(app, "only.txt", "second version") }
        screen.backUpNow()
        runBlocking { writeTextFile(app, "only.txt", "third version") }
        // Two backups were taken around three file versions, so the restore must bring back the
        // second version: the newer backup, not the first one and not the current file.
        screen.restore()
        assertEquals("second version", NoteTextProvider("only.txt", app).run())
    }
}
