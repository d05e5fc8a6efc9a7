/*
 * Keeps a header row's two ids; titleRes reads and writes the same field as titleResId.
 */
package app.bottomsheet

/** A section header row: its title and, when actionResId is positive, an action whose tap goes to onItemClick. */
class HeaderData {
    var titleResId: Int = 0
    var actionResId: Int = 0

    var titleRes: Int
        get() = titleResId
        set(value) {
            titleResId = value
        }
}
