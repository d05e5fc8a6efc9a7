/*
 * Looks up one note's file name by row id, packaged as a suspend block that takes a
 * CoroutineScope, the form that withContext runs.
 */
package app.notes

import kotlinx.coroutines.CoroutineScope

internal class NoteFileNameLookup(private val viewModel: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") CoroutineScope) -> String) {
    override suspend operator fun invoke(s: CoroutineScope): String {
        // An empty string stands in for a missing note or file name.
        return viewModel.getNoteById(rowId)?.fileName.orEmpty()


    }

}
