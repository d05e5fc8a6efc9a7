/*
 * Opens the folder editor from the navigation sheet through the main activity's registered
 * launcher, then closes the sheet.
 */
package norvetec.countablepad.ui.main

import android.content.Intent
import app.bottomsheet.OptionsListener
import norvetec.countablepad.ui.folder.FolderEditActivity

/**
 * The navigation sheet's row listener. Its rows (all notes, colours, folders, new folder) handle their taps
 * themselves and reach the sheet, and through it the activity, here.
 */
class CheckableItemListener(val sheet: MainActivity.ItemPickerSheetFragment) : OptionsListener {

    /** The folders header's action: the folder editor, whose chosen folder is then shown (MainCallbacks kind 3). */
    override fun onItemClick(id: Int) {
        val activity = sheet.mainActivity()
        activity.folderEditLauncher.launch(Intent(activity, FolderEditActivity::class.java))
        // Dismissing after the launch is harmless: the launcher belongs to the activity, not the
        // sheet, so the editor's result still arrives.
        sheet.dismiss()
    }
}
