/*
 * Finds the app's backup folder in the Drive app-data space, creating it when the search returns
 * nothing, and reports the outcome to the activity. The Drive client comes from
 * GoogleDriveActivity.buildDriveService. The folder id is stored on the activity before
 * onBackupFound is called. A recoverable authorization error goes to the activity's
 * restoreLauncher instead of being reported. DriveBackupCoroutine wraps the function so it can be
 * passed as a coroutine block.
 */
package app.backup

import android.util.Log
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun driveBackupCoroutine( activity: GoogleDriveActivity) {
    val driveService = GoogleDriveActivity.buildDriveService(activity)
    // Without a signed-in account no client exists, so the search is reported as not found with no
    // network call.
    if( driveService == null) {
        activity.onBackupFound( false)
    }
    else {
        try {
            // Only folders with exactly this name inside appDataFolder match, and only their ids
            // and names are requested.
            val folderQuery = driveService.files()
                .list()
                .setQ("mimeType = 'application/vnd.google-apps.folder' and name = 'CountablePadBackup'")
                .setSpaces( "appDataFolder")
                .setFields("nextPageToken, files(id, name)")
            val result = folderQuery.execute()
            result.toString()
            result.files.toString()

            val backupFolderId =
                if( result.files.isEmpty()) {
                    withContext( Dispatchers.IO) {
                        createDriveFolderCoroutine(
                            activity,
                            name = "CountablePadBackup",
                            parentId = "appDataFolder"
                        )
                    }
                }
                else {
                    // When several folders match, the first one listed is used.
                    result.files[0].id
                }
            activity.backupFolderId = backupFolderId
            // Reports true only when a folder id was found or returned by the create call.
            activity.onBackupFound(backupFolderId != null)
        }
        catch( e: UserRecoverableAuthIOException) {
            val intent = e.intent
            // Sends the user to the consent screen; onBackupFound is not called here, and the
            // outcome arrives through the launcher's callback.
            activity.restoreLauncher.launch( intent)
        }
        catch( e: IOException) {
            // Any other I/O failure while listing or creating counts as no backup.
            activity.onBackupFound( false)
        }
    }
    Log.d("GoogleDriveActivity", "readyGoogleDriveBackup: end")
}

/** [driveBackupCoroutine] as the block a coroutine is run with. */
class DriveBackupCoroutine(
    private val activity: GoogleDriveActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the block just awaits driveBackupCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = driveBackupCoroutine(activity)
}
