package mainlist

/** The main list's adapter, under the name its row click listener uses. */
typealias NoteRecyclerAdapter = app.main.actions.MainListAdapter
