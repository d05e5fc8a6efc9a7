package app.billing;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.Collections;

public final class CreateDriveFolderCoroutine extends a5.g_2 implements g5.p_2 {
    public final String name;
    public final String folderId;
    public final GoogleDriveActivity repository;

    public CreateDriveFolderCoroutine(GoogleDriveActivity repository, String name, String folderId, Y4.d_2 completion) {
        super(2, completion);
        this.repository = repository;
        this.name = name;
        this.folderId = folderId;
    }

    @Override
    public final Y4.d_2 create(Object obj, Y4.d_2 completion) {
        return new CreateDriveFolderCoroutine(this.repository, this.name, this.folderId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CreateDriveFolderCoroutine) this.create(p1, (Y4.d_2) p2)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stays null when no Drive service can be built.
        String fileId = null;
        r3.b_2.G(result);
        Drive drive = GoogleDriveActivity.buildDriveService(this.repository);
        if (drive != null) {
            try {
                File fileMetadata = new File();
                fileMetadata.setName(this.name);
                fileMetadata.setParents(Collections.singletonList(this.folderId));
                // This MIME type makes Drive create a folder, not a regular file.
                fileMetadata.setMimeType("application/vnd.google-apps.folder");
                fileMetadata.toString();
                // There is no check for an existing folder of the same name, so each call creates
                // another one.
                fileId = drive.files().create(fileMetadata).setFields("id, parents").execute().getId();
            } catch (IOException e) {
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
