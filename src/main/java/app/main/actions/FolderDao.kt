/*
 * Collects MainActivity's folder and note reads behind one object, with each method forwarding to
 * the activity's repositories or helpers. getNotes picks between folder notes and colour notes by
 * whether a colour key is set.
 */
package app.main.actions

import app.folder.edit.queryAllFolders
import app.notes.Note
import app.notes.NoteColorSortQuery
import app.notes.OtherColorNotesLoader
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import norvetec.countablepad.ui.main.MainActivity
import np.NPFog

/**
 * The folder and note queries MainActivity makes through folderDao().
 */
class FolderDao(private val activity: MainActivity) {

    suspend fun getAll(): List<FolderEntity> = activity.folderRepository.queryAllFolders()

    /**
     * The notes of a folder (-1 for all notes), or, while a colour is selected (its key in
     * selectedFolderName), the notes of that colour. A folder that no longer exists shows all notes, as
     * ListRefreshTask does.
     */
    suspend fun getNotes(folderId: Int): List<Note> = with(activity) {
        // An empty selectedFolderName means no colour is selected, so the folder id decides.
        if (selectedFolderName.isEmpty()) {
            // Only positive ids are checked for existence; -1 and 0 go straight to
            // folderNotesLoader.
            if (folderId > 0 && folderById(folderRepository, folderId) == null) {
                // The saved selection is set to -1, all notes, before those notes are loaded, so
                // it matches what is shown.
                saveSelectedFolderId(-1)
                getAllNotes()
            } else folderNotesLoader(noteRepository, folderId)
        } else withContext(Dispatchers.IO) {
            // The same choice as loadColorNotes: the "others" key lists the notes without a colour.
            if (selectedFolderName == getString(NPFog.d(2133822617))) OtherColorNotesLoader(noteRepository)(this)
            else NoteColorSortQuery(noteRepository, selectedFolderName)(this)
        }
    }

    suspend fun getAllNotes(): List<Note> = activity.noteRepository.fetchAllNotes()

    /** Moves one note into a folder and offers to undo it. */
    suspend fun moveNotes(noteId: Int, folderId: Int) = ShowSnackbarTask(activity, noteId, folderId).run()
}
