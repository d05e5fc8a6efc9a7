/*
 * Looks up a backup folder in the Drive app data space as a coroutine body, which completes with
 * the first matching folder's File metadata or with null. The constructor captures only the
 * activity. create and invoke rebuild the block with a new completion and start invokeSuspend with
 * Unit.INSTANCE. invokeSuspend reads the activity's backupFolderId, builds a Drive client, runs a
 * single list query and keeps the first result. Null comes back when no id is stored, when no
 * client is built or when nothing matches.
 */
package app.backup;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FindBackupFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleDriveActivity activity;

    public FindBackupFolderCoroutine(GoogleDriveActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FindBackupFolderCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindBackupFolderCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File backupFolder = null;
        ResultKt.throwOnFailure(result);
        // Without a stored backupFolderId there is nothing to search under, so null is returned with
        // no Drive request.
        String backupFolderId = this.activity.backupFolderId;
        if (backupFolderId != null) {
            Drive drive = GoogleDriveActivity.buildDriveService(this.activity);
            if (drive != null) {
                try {
                    // Matches folders directly under backupFolderId whose names contain the prefix,
                    // searching only the app data space.
                    FileList fileList = drive.files().list()
                            .setQ("'" + backupFolderId + "' in parents and mimeType = 'application/vnd.google-apps.folder' and name contains 'CountablePadBackup'")
                            .setSpaces("appDataFolder")
                            .setFields("nextPageToken, files(id, name)")
                            .execute();
                    // Only this first page of results is read; the nextPageToken that is requested
                    // is not used here, and each returned File carries only its id and name.
                    List<File> files = fileList.getFiles();
                    if (!files.isEmpty()) {
                        // When several folders match, the one the server lists first is returned;
                        // with two matches, for example, the second is ignored.
                        backupFolder = files.get(0);
                    }
                } catch (IOException e) {
                    // An IOException from the request ends the block with that same exception
                    // instead of returning null.
                    throw rethrow(e);
                }
            }
        }
        return backupFolder;
    }

    // Propagates the checked exception unchanged to the coroutine machinery.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
