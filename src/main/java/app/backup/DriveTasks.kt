package app.backup

import com.google.api.services.drive.model.File
import coroutines.runSuspendLambda
import kotlinx.coroutines.Dispatchers

/**
 * Creates the Drive folder [name] in [parentId] (a parent folder's id, or "appDataFolder") and
 * returns its id.
 */
suspend fun createDriveFolderCoroutine(activity: GoogleDriveActivity, name: String, parentId: String): String? =
    runSuspendLambda(Dispatchers.IO, CreateDriveFolderCoroutine(activity, name, parentId, null))

/** The first backup folder Drive lists in the app's backup folder, or null. */
suspend fun findBackupFolder(activity: GoogleDriveActivity): File? =
    runSuspendLambda(Dispatchers.IO, FindBackupFolderCoroutine(activity, null))

/** Uploads [content] as backup.json into the folder [folderId]; returns the file's id. */
suspend fun uploadBackupCoroutine(activity: GoogleDriveActivity, folderId: String, content: ByteArray): String? =
    runSuspendLambda(Dispatchers.IO, UploadBackupCoroutine(activity, folderId, content, null))
