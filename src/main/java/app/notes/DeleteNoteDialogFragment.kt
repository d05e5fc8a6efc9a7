package app.notes

/** The note delete confirmation, under the name the editor and the dialog listener use. */
typealias DeleteNoteDialogFragment = dialogs.DeleteNoteFragment
