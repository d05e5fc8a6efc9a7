package strings.pool;

/**
 * String pool: public, static, non-final fields.
 */
public class FolderQueryStrings {
    /**
     * One folder's notes, pinned first, then by characters and bytes, largest first.
     */
    public static String folderNotesQuery = "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, characters DESC, bytes DESC";
}
