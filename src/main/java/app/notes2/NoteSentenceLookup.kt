package app.notes2

import r5.y_2

internal class NoteSentenceLookup(private val dao: NotesViewModel, private val rowId:Int) : suspend ((@ParameterName(name = "it") y_2) -> String) {
    override suspend operator fun invoke(s: y_2): String {
        // An empty string stands in for a missing note or file name.
        return dao.getNoteById(noteId = rowId)?.fileName.orEmpty()


    }

}
