/*
 * Lists folders in a RecyclerView whose rows an ItemTouchHelper can move, and loads them with a
 * coroutine started at the end of onCreate. folderList is shared state that
 * ShowDeleteDialogCoroutine indexes by adapter position to find a row's folder. Results from two
 * launched screens return through FolderResultCallback, told apart by the numbers 0 and 1.
 * Deleting goes through DeleteFolderDialogFragment, which gets the row position and note count in
 * its arguments.
 */
package norvetec.countablepad.ui.folder

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.ScreenBackCallback
import androidx.fragment.app.ScreenResultContract
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.ThemedBaseActivity
import callback.FolderItemCallback
import app.binding.RecyclerBottomBarBinding
import folders.DeleteDialogListener
import app.folder.edit.FolderListAdapter
import app.folder.edit.LoadFoldersJob
import folders.FolderResultCallback
import helper.TouchHelperFactory
import model.FolderListItem
import kotlinx.coroutines.launch
import app.work.WorkUtils.Companion.getDefaultPreferences
import kotlin.properties.Delegates

class FolderEditActivity : ThemedBaseActivity() {
    lateinit var binding: RecyclerBottomBarBinding
    /**
     * Built on first access, which happens in onCreate once the activity exists; the factory is
     * the lazy initializer, so it runs at most once.
     */
    val touchHelper: ItemTouchHelper by lazy(TouchHelperFactory(this, 5))
    val folderList = ArrayList<FolderListItem>()

    fun folderRepository() = getSettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // The navigation bar colour is set only on API levels up to 26; newer levels are left
            // unchanged here.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) navigationBarColor =
                ContextCompat.getColor(this@FolderEditActivity, 2131100459)
        }
        super.applyLocaleWorkaround()
        // The binding must be set here, before the later steps read binding.container, bottomBar,
        // toolbar and recycler.
        binding = DataBindingUtil.setContentView(
            this, 2131492894
        )

        setupAdContainer(binding.container, 2131886122)
        loadNativeAd(2131886124)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        // When this preference is true the bottom bar is hidden; a missing key reads as false, so
        // the bar stays visible.
        if (getDefaultPreferences(this).getBoolean(getString(2131886408), false))
            binding.bottomBar.visibility = View.GONE

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(2131886290)

        val layoutManager = LinearLayoutManager(this)
        binding.recycler.apply {
            setLayoutManager(layoutManager)
            adapter = FolderListAdapter(this@FolderEditActivity, FolderItemCallback(this@FolderEditActivity, 24))
            setHasFixedSize(true)
        }
        // Attached after the layout manager and adapter are set, so it works on the configured
        // list.
        touchHelper.attachToRecyclerView(binding.recycler)
        // Loading runs on the lifecycle scope, so the job is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch(block = LoadFoldersJob(this@FolderEditActivity))
    }

    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     *  Callback for Back Key
     */
    val backPressedCallback = ScreenBackCallback(this, 3)

    /**
     * Property initializers run at construction, before onCreate, which meets
     * registerForActivityResult's rule that registration happen before the activity starts;
     * backPressedCallback above is likewise ready before onCreate adds it.
     */
    val folderPickerLauncher = registerForActivityResult(
        ScreenResultContract(3),
        FolderResultCallback(this, 0)
    )
    val folderNameLauncher = registerForActivityResult(
        ScreenResultContract(3), FolderResultCallback(this, 1))

    /**
     * Asks for confirmation before deleting one folder; the count argument picks the singular or
     * plural message.
     */
    class DeleteFolderDialogFragment : DialogFragment() {
        /**
         *  Picked up RecyclerView position of the folder to delete
         */
        private var position: Int by Delegates.notNull()

        // Cancelling rebinds the row at the stored position, so the adapter redraws it from its
        // data. position is set in onCreateDialog, which runs before any cancel can happen.
        override fun onCancel(dialog: DialogInterface) {
            val activity = requireActivity() as FolderEditActivity
            activity.binding.recycler.adapter?.notifyItemChanged(position)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Missing arguments give position 0; the notNull delegate would throw if position were
            // read before this line ran.
            position = arguments?.getInt("position") ?: 0
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(2131886263)
            val count = arguments?.getInt("count") ?: 0
            // A count above 1 picks the first message, so 3 gives 2131886267 while 1 or 0 gives
            // 2131886266; count also fills the message's format argument.
            builder.setMessage(getString(if (count > 1) 2131886267 else 2131886266, count))
            builder.setPositiveButton(2131886260, DeleteDialogListener(this, 0))
            builder.setNegativeButton(android.R.string.cancel, DeleteDialogListener(this, 1))
            return builder.create()
        }
    }
}
