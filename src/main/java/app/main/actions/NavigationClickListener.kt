/*
 * Click handler for the two navigation sheet actions, reached through the owner adapter's listener
 * and its sheet. Kind 0 reloads the list. Any other kind launches FolderNameActivity with folder
 * id 0 through the activity's folderNameLauncher. Both dismiss the sheet afterwards.
 */
package app.main.actions

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import norvetec.countablepad.ui.folder.FolderNameActivity
import java.util.Objects
import kotlinx.coroutines.launch

class NavigationClickListener(val owner: CheckableItemAdapter, val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    owner.listener.run {
      if (0 == kind) {

        val activity = sheet.mainActivity()

        val task = activity.task
        Objects.toString(task)

        // Falls back to a coroutine when no task is available
        task?.addOnCompleteListener(MainActivityCallbacks(activity, 1)) ?: activity.lifecycleScope.launch {
          ReloadListTask(activity).run()
        }

        sheet.dismiss()

      } else {
        val intent = Intent(sheet.requireContext(), FolderNameActivity::class.java)
          .putExtra("norvetec.intent.extra.FOLDER_ID", 0)
        sheet.mainActivity().folderNameLauncher.launch(intent)
        sheet.dismiss()
      }
    }
  }
}
