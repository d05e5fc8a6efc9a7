/*
 * Creates a folder in Google Drive as a coroutine body and completes with the new folder's id. The
 * constructor captures the activity, the folder name and the parent id. create copies these into a
 * fresh instance bound to a new completion, and invoke builds that instance and runs its
 * invokeSuspend at once with Unit.INSTANCE. invokeSuspend gets a Drive client from the activity,
 * sends one create request and returns the id, or null when no client is available.
 */
package app.backup;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CreateDriveFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final String parentId;
    public final GoogleDriveActivity activity;

    public CreateDriveFolderCoroutine(GoogleDriveActivity activity, String name, String parentId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.name = name;
        this.parentId = parentId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CreateDriveFolderCoroutine(this.activity, this.name, this.parentId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreateDriveFolderCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String fileId = null;
        ResultKt.throwOnFailure(result);
        // A null client skips the request entirely, so the block completes with null instead of an
        // id, and callers must handle both outcomes.
        Drive drive = GoogleDriveActivity.buildDriveService(this.activity);
        if (drive != null) {
            try {
                File fileMetadata = new File();
                fileMetadata.setName(this.name);
                // The folder gets exactly one parent, parentId.
                fileMetadata.setParents(Collections.singletonList(this.parentId));
                fileMetadata.setMimeType("application/vnd.google-apps.folder");
                fileMetadata.toString();
                // The response asks only for id and parents, and getId reads the id the server
                // assigned to the new folder.
                fileId = drive.files().create(fileMetadata).setFields("id, parents").execute().getId();
            } catch (IOException e) {
                // rethrow never returns, so the throw keyword here only ends the statement; the
                // IOException itself is what leaves invokeSuspend.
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
