package app.notes

import kotlinx.coroutines.CoroutineScope

internal class NoteSentenceLookup(private val dao: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") CoroutineScope) -> String) {
    override suspend operator fun invoke(s: CoroutineScope): String {
        // An empty string stands in for a missing note or file name.
        return dao.getNoteById(rowId)?.fileName.orEmpty()


    }

}
