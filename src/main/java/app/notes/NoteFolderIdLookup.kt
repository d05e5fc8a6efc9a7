/*
 * Reads the folder_id column of the note with a given rowid as a suspend function, running a
 * one-parameter Room query on the note DAO's database outside a transaction.
 */
package app.notes

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.statements.QueryArguments
import kotlinx.coroutines.CoroutineScope

internal class NoteFolderIdLookup(private val viewModel: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") CoroutineScope) -> Int) {
    override suspend operator fun invoke(s:CoroutineScope): Int {
        val noteDao = viewModel.noteDao
        val query = RoomSQLiteQuery.acquire("SELECT folder_id FROM notes WHERE rowid = ?", 1)
        val signal = QueryArguments.bindInt(query, 1, rowId)
        // The result is cast to a nullable Int so that an absent value reaches the fallback below
        // instead of failing the cast.
        val folderId = CoroutinesRoom.execute(noteDao.db, false, signal, NoteQueryTask(noteDao, query, 1)) as Int?
        // A missing note or folder id falls back to 0.
        return folderId ?: 0
    }
}
