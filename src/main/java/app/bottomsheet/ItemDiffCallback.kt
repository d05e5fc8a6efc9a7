/*
 * Lets DiffUtil pair rows of an old and a new list, choosing the row class from the kind given at
 * construction. Both methods cast unchecked, so rows that don't match their kind throw
 * ClassCastException on the first comparison.
 */
package app.bottomsheet

import androidx.recyclerview.widget.DiffUtil
import app.main.actions.Item
import model.FolderListItem

/**
 * Tells two lists' rows apart by kind: 2 the note list's rows (Item), else sheet and folder rows (FolderListItem).
 * A row is the same when its id and view type are; its contents are the same when what it shows is.
 */
open class ItemDiffCallback<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (kind == 2) {
            (oldItem as Item).id == (newItem as Item).id && oldItem.type == newItem.type
        } else {
            (oldItem as FolderListItem).id == (newItem as FolderListItem).id && oldItem.key == newItem.key
        }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        if (kind == 2) {
            // Relies on Item's equals, so unless Item overrides it, two separately built but
            // identical rows count as changed.
            oldItem == newItem
        } else {
            (oldItem as FolderListItem).payload == (newItem as FolderListItem).payload
        }
}

/** The folder list's rows, told apart as sheet rows are. */
class FolderDiffCallback(kind: Int) : ItemDiffCallback<FolderListItem>(kind)
