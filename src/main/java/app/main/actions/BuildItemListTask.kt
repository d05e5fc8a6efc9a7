/*
 * Builds the flat row list for folder selection. It holds an all-notes row, a Color Notes header
 * with one row per theme, a folder block, and rows carrying native ads when the purchase setting
 * is false. Each checkable row gets a label, a checked flag compared with the activity's
 * selectedFolderId or selectedFolderName, and a note count read on the IO dispatcher. Folder rows
 * collect in a separate list, so a header and ad rows can be inserted at its front before it is
 * appended.
 */
package app.main.actions

import app.bottomsheet.SectionHeader
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity
import items.FolderListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import app.work.WorkUtils.Companion.getBooleanSetting
import app.notes.countAllNotes
import app.notes.countAllNotesByColor as countNotesByColor

class BuildItemListTask(
    private val activity: MainActivity
) {
    suspend fun run(): List<FolderListItem> {
        val list = mutableListOf<FolderListItem>()
        val enabled = activity
        var item = FolderListItem()
        item.id = 2147483546
        item.viewType = 2147483546
        var cid = CheckableItemData()
        cid.label = enabled.getString(NPFog.d(2133822682))
        // Checked only when selectedFolderId is -1.
        cid.checked = (-1 == enabled.selectedFolderId)
        cid.count = withContext(Dispatchers.IO) {
            countAllNotes(enabled.noteRepository)
        }
        item.data = cid
        list.add(item)

        // Header: Color Notes
        item = FolderListItem()
        item.id = 2147483644
        item.viewType = 2147483644
        var csh = SectionHeader()
        csh.titleRes = R.string.label_color_notes
        item.data = csh
        list.add(item)

        // Theme rows use theme.id as their item id, but share a single view type.
        for (theme in BaseApplication.themeEntries) {
            item = FolderListItem()
            item.id = theme.id
            item.viewType = 2147483545
            cid = CheckableItemData()
            cid.label = enabled.getString(theme.labelRes)
            // Color rows are matched by the theme key string against selectedFolderName, not by
            // id.
            cid.checked = (enabled.getString(theme.keyRes) == enabled.selectedFolderName)
            cid.count = withContext(Dispatchers.IO) {
                countNotesByColor(enabled.noteRepository, enabled.getString(theme.keyRes))
            }
            cid.theme = theme
            item.data = cid
            list.add(item)
        }

        val itemsToMove = mutableListOf<FolderListItem>()

        item = FolderListItem()
        item.id = 0
        item.viewType = 2147483543
        cid = CheckableItemData()
        cid.label = enabled.getString(NPFog.d(2133823181))
        // The folder-0 row is checked only when selectedFolderId is 0 and selectedFolderName is
        // empty.
        cid.checked = (enabled.selectedFolderId == 0 && enabled.selectedFolderName.isEmpty())
        cid.count = withContext(Dispatchers.IO) {
            countFolderNotes(enabled.noteRepository, 0)
        }
        item.data = cid
        itemsToMove.add(item)

        val folders = enabled.folderRepository.getFolders()

        for (folder in folders) {
            item = FolderListItem()
            item.id = folder.id
            item.viewType = 2147483543
            cid = CheckableItemData()
            cid.label = folder.name
            cid.checked = (folder.id == enabled.selectedFolderId)
            cid.count = withContext(Dispatchers.IO) {
                countFolderNotes(enabled.noteRepository, folder.id)
            }
            item.data = cid
            itemsToMove.add(item)
        }

        // ===== Start - Header: Folders =====
        item = FolderListItem()
        item.id = 2147483542
        item.viewType = 2147483644
        csh = SectionHeader()
        csh.titleRes = R.string.label_folders
        // The list here holds the folder-0 row plus one row per folder. With no folders its size
        // is 1, so the header gets no action.
        if (itemsToMove.size > 1) {
            csh.actionResId = R.string.content_folders
        }
        item.data = csh
        // Inserted at index 0 so the header precedes the folder-0 row. It shares the view type of
        // the Color Notes header.
        itemsToMove.add(0, item)
        // ===== End - Header: Folders =====

        item = FolderListItem()
        item.id = 2147483544
        item.viewType = 2147483544
        cid = CheckableItemData()
        cid.label = enabled.getString(NPFog.d(2133822537))
        item.data = cid
        // Trailing row appended after all folders, with no checked flag or count set.
        itemsToMove.add(item)

        // The size counts the header, the folder-0 row, the folders and the trailing row. So 15 is
        // reached with 12 folders (3 + 12).
        if (itemsToMove.size >= 15 && !getBooleanSetting(enabled, R.string.key_setting_purchased, false)) {
            item = FolderListItem()
            item.id = 2147483645
            item.viewType = 2147483645

            itemsToMove.add(0, item)

            val ads = enabled.getNativeAd()

            item = FolderListItem()
            item.id = 2147483630
            item.viewType = 2147483630
            item.data = ads

            // Each insert goes to index 0, so the final order is row, ad, row, then the Folders
            // header.
            itemsToMove.add(0, item)

            item = FolderListItem()
            item.id = 2147483645
            item.viewType = 2147483645

            itemsToMove.add(0, item)
        }

        list.addAll(itemsToMove)

        // Add ad at the bottom
        if (!getBooleanSetting(enabled, R.string.key_setting_purchased, false)) {
            item = FolderListItem()
            item.id = 2147483645
            item.viewType = 2147483645
            list.add(item)

            val nativeAd = enabled.getNativeAd()

            item = FolderListItem()
            item.id = 2147483631
            item.viewType = 2147483631
            item.data = nativeAd

            list.add(item)
        }

        return list
    }
}
