package core

import app.color.NoteColor

/** The note colours offered, in the order they are shown. */
class NoteColorList : ArrayList<NoteColor>()
