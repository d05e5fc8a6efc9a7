/*
 * Holds mutable row state for the navigation sheet, and label and theme read and write the same
 * name and noteColor fields.
 */
package app.main.actions

import app.color.NoteColor

data class CheckableItemData(
    var name: String = "",
    var checked: Boolean = false,
    var count: Int = 0,
    var noteColor: NoteColor? = null,
) {
    /** The names the navigation sheet's list builder writes. */
    var label: String
        get() = name
        set(value) {
            name = value
        }
    var theme: NoteColor?
        get() = noteColor
        set(value) {
            noteColor = value
        }
}
