/*
 * Each call builds a new item; key is assigned after id, so it copies that id.
 */
package divider

import model.FolderListItem

object SheetDividers {

    /** A divider row of a sheet (id and view type 2147483645). */
    @JvmStatic
    fun divider(): FolderListItem = FolderListItem().apply {
        id = 2147483645
        key = id
    }
}
