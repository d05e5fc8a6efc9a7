package core

import app.billing.NoteColor

/** The note colours offered, in the order they are shown. */
class NoteColorList : ArrayList<NoteColor>()
