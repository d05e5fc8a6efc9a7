/*
 * Uploads backup bytes into a Drive folder as a coroutine body, which completes with the uploaded
 * file's id. The constructor captures the activity, the target folder id and the content. create
 * and invoke rebuild the block with a new completion and run invokeSuspend with Unit.INSTANCE.
 * invokeSuspend makes two requests: it first creates an empty text/plain file named backup.json
 * under folderId, then updates that file with the content and returns the id from the update.
 * Without a Drive client nothing is sent and null is returned.
 */
package app.backup;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String folderId;
    /**
     * These bytes become the body of backup.json in the update request.
     */
    public final byte[] content;
    public final GoogleDriveActivity activity;

    public UploadBackupCoroutine(GoogleDriveActivity activity, String folderId, byte[] content, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.folderId = folderId;
        this.content = content;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UploadBackupCoroutine(this.activity, this.folderId, this.content, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadBackupCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String fileId = null;
        ResultKt.throwOnFailure(result);
        Drive drive = GoogleDriveActivity.buildDriveService(this.activity);
        if (drive != null) {
            try {
                File fileMetadata = new File();
                fileMetadata.setName("backup.json");
                fileMetadata.setParents(Collections.singletonList(this.folderId));
                fileMetadata.setMimeType("text/plain");
                fileMetadata.toString();
                // The first request sends metadata only, so the new file has a name, a parent and
                // a type but no content; its id is needed for the update below.
                String newFileId = drive.files().create(fileMetadata).setFields("id, parents").execute().getId();
                Drive.Files files = drive.files();
                File updatedMetadata = new File();
                updatedMetadata.setName("backup.json");
                // The update repeats the name and carries the bytes as text/plain, and it targets
                // the id returned by the create request above.
                fileId = files.update(newFileId, updatedMetadata, new ByteArrayContent("text/plain", this.content)).execute().getId();
            } catch (IOException e) {
                // An IOException from either request leaves the block as the failure instead of a
                // null result.
                throw rethrow(e);
            }
        }
        return fileId;
    }

    // Propagates the checked exception unchanged to the coroutine machinery.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
