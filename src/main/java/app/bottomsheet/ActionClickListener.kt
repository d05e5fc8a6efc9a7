/*
 * Turns one click into one of several actions, chosen by the integer type given at construction,
 * with target and payload cast to whatever that type expects. Types 0 to 6 each have their own
 * branch, and any other value falls into the folder-selection branch. Types 2 to 4 work on the
 * folder editing and naming screens, and type 5 opens a note in the editor. Type 6 and the
 * fallback branch filter the main list and then dismiss the sheet. A target or payload of the
 * wrong class throws ClassCastException when the view is clicked, not when the listener is built.
 */
package app.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.binding.EditScrollBinding
import com.google.android.material.snackbar.Snackbar
import norvetec.countablepad.ui.folder.FolderEditActivity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.main.MainActivity
import app.folder.edit.FolderListAdapter
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.launch
import app.main.actions.CheckableItemAdapter
import app.main.actions.CheckableItemData
import app.main.actions.MainListAdapter
import model.FolderListItem
import app.notes.Note
import ui.NativeAdAdapter
import selection.SelectionCompleteListener
import tasks.ResultCompleteListener

class ActionClickListener(private val type: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Only the folder item's id is forwarded to the adapter's callback.
            0 -> (target as NativeAdAdapter).callback.onItemClick((payload as FolderListItem).id)

            1 -> {
                val snackbar = target as Snackbar
                (payload as View.OnClickListener).onClick(v)
                snackbar.dismiss()
            }

            2 -> {
                val folder = payload as FolderEntity
                val intent = Intent().apply {
                    putExtra("norvetec.intent.extra.FOLDER_ID", folder.id)
                }
                (target as FolderEditActivity).run {
                    // The result that carries the folder id is set before the back press finishes
                    // the screen, so the caller receives it.
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            3 -> {
                val adapter = target as FolderListAdapter
                val folderId = (payload as FolderListItem).id
                // The adapter's listener must hold a FolderEditActivity. The naming screen's
                // result comes back through that activity's folderNameLauncher.
                val activity = adapter.listener.activity as FolderEditActivity
                val intent = Intent(activity, FolderNameActivity::class.java)
                intent.putExtra("norvetec.intent.extra.FOLDER_ID", folderId)
                activity.folderNameLauncher.launch(intent)
            }

            4 -> {
                val activity = target as FolderNameActivity
                val binding = payload as EditScrollBinding

                binding.input.apply {
                    // The keyboard is requested only when the input actually took focus, because
                    // showSoftInput needs a focused view.
                    if (requestFocus()) {
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(this, 0)
                    }
                }
            }

            5 -> {
                val note = payload as Note
                val sheet = (target as MainListAdapter).viewHelper
                // If viewHelper is null, the click does nothing.
                sheet?.let { s ->
                    val mainActivity = s.activity as MainActivity
                    // selectedNote is assigned before openEditor runs, so it is already set when
                    // the editor intent is handled.
                    mainActivity.selectedNote = note
                    Intent().apply {
                        putExtra("norvetec.intent.extra.NOTE_ID", note.id)
                        mainActivity.openEditor(this)
                    }
                }
            }

            6 -> {
                val itemData = payload as CheckableItemData
                // noteColor must be non-null; a null value throws NullPointerException.
                itemData.noteColor!!.let { color ->
                    (target as CheckableItemAdapter).listener.sheet.let { sheet ->
                        val mainActivity = sheet.mainActivity()

                        // Folder id 0 is saved together with the color's display name, which is
                        // read from the string resource in color.value.
                        mainActivity.saveSelectedFolderId(0)

                        val folderName = mainActivity.getString(color.value)
                        mainActivity.saveSelectedFolderName(folderName)
                        val task = mainActivity.pendingTask
                        // When pendingTask is null, the whole expression is null and the filter
                        // runs at once in the activity's lifecycle scope. Otherwise the
                        // ResultCompleteListener is attached and no filter is started here.
                        if (task?.addOnCompleteListener(ResultCompleteListener(8, mainActivity, folderName)) == null) {
                            mainActivity.lifecycleScope.launch {
                                mainActivity.filterText(folderName)
                            }
                        }

                        // The sheet is dismissed in both cases, without waiting for the pending
                        // task.
                        sheet.dismiss()
                    }
                }
            }

            else -> {
                (target as CheckableItemAdapter).listener.sheet.let { sheet ->
                    val mainActivity = sheet.mainActivity()
                    val data = payload as FolderListItem
                    val folderId = data.id
                    val task = mainActivity.pendingTask
                    // This follows the same pattern as type 6. With no pending task the page is
                    // refreshed for folderId straight away; otherwise SelectionCompleteListener is
                    // attached to the task instead.
                    if (task?.addOnCompleteListener(
                            SelectionCompleteListener(mainActivity, folderId)
                        ) == null) {
                        mainActivity.lifecycleScope.launch {
                            mainActivity.refreshPageRetry(folderId)
                        }
                    }

                    sheet.dismiss()
                }
            }
        }
    }

    // Always handles a note click; the int argument is not used
    constructor(target: MainListAdapter, payload: Note, flags: Int) : this(5, target, payload)
}
