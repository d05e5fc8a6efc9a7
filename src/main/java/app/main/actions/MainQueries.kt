/*
 * Wraps the note and folder queries that the main screen's jobs call as plain suspend functions,
 * each forwarding its arguments to one database call, loader or task. countFolderNotes reaches the
 * database through NotesDatabase.getInstance with the view model's context rather than through the
 * view model's dao. noteFolderIdLookup runs its lookup on Dispatchers.IO, while moveNoteToFolder
 * runs on the caller's dispatcher.
 */
package app.main.actions

import app.folder.edit.FolderRepository
import app.notes.Note
import app.notes.FolderNotesLoader
import app.notes.NoteFolderIdLookup
import app.notes.NotesViewModel
import app.notes.NoteFolderUpdateTask
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import norvetec.countablepad.persistence.NotesDatabase
import norvetec.countablepad.ui.main.MainActivity
import app.folder.edit.folderById as findFolder

/*
 * The queries the main screen's jobs call by these names, on the loaders and tasks that run them.
 */

suspend fun countFolderNotes(repository: NotesViewModel, folderId: Int): Int =
    NotesDatabase.getInstance(repository.context).listDao().noteCount(folderId)

/**
 * findFolder is app.folder.edit.folderById under an import alias, so this call does not name the
 * function it is in.
 */
suspend fun folderById(repository: FolderRepository, folderId: Int): FolderEntity? = repository.findFolder(folderId)

/** -1 gives all notes. */
suspend fun folderNotesLoader(repository: NotesViewModel, folderId: Int): List<Note> =
    FolderNotesLoader(folderId, repository).load()

/** Shows the activity's current notes. */
suspend fun showCurrentNotes(activity: MainActivity, scrollToTop: Boolean) =
    activity.showFolders(activity.listedNotes, scrollToTop)

/** Moves a note into a folder. */
suspend fun NotesViewModel.moveNoteToFolder(noteId: Int, folderId: Int) =
    NoteFolderUpdateTask(this, noteId, folderId).run()

/** The folder a note is in, 0 for none. */
suspend fun NotesViewModel.noteFolderIdLookup(noteId: Int): Int =
    withContext(Dispatchers.IO, NoteFolderIdLookup(this, noteId))
