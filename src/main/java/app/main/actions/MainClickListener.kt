/*
 * Click handler for two main-screen buttons, chosen by kind. Kind 0 opens the editor with an
 * intent holding either the selected folder id or the selected folder name as the note color
 * extra. Any other kind goes back when pendingName is non-empty, or otherwise shows the item
 * picker sheet.
 */
package app.main.actions

import android.content.Intent
import android.view.View
import norvetec.countablepad.ui.main.MainActivity

class MainClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when (kind) {
      0 ->
        if (activity.selectedFolderName.isEmpty())
          Intent()
            .putExtra(
              "padmaker.intent.extra.FOLDER_ID", if (0 <= activity.selectedFolderId)
                activity.selectedFolderId
              else
                0).let {
              activity.openEditor(it)
            }
        else
          Intent()
            .putExtra("padmaker.intent.extra.NOTE_COLOR", activity.selectedFolderName)
            .let {
              activity.openEditor(it)
            }

      else ->
        if (0 < activity.pendingName.length)
          activity.onBackPressedDispatcher.onBackPressed()
        else
          MainActivity.ItemPickerSheetFragment().show(activity.supportFragmentManager, "NavigationBSDF")
    }
  }
}
