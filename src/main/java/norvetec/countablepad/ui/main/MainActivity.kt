/*
 * Runs the main note-list screen: a RecyclerView of notes fed by MainListAdapter, a bottom app bar
 * with a FAB, and a banner ad plus a native ad that load only when the ad-removal preference is
 * off and consent allows them. onCreate restores the selected folder from preferences and may hand
 * off to the editor before any layout exists. Otherwise updateUI builds the screen, and onResume
 * loads folders and then notes through reloadNotes → buildListItems → adapter.submitNotes. The
 * nested sheets and dialogs reach back to this activity by casting requireActivity(). Results and
 * clicks are routed through MainCallbacks, MainClickListener and related listeners, which are
 * picked by an integer kind.
 */
package norvetec.countablepad.ui.main

import ui.NativeAdAdapter
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.ScreenBackCallback
import androidx.fragment.app.ScreenResultContract
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notes.BaseCountActivity
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.ui.folder.FolderNameActivity
import app.binding.AppBarRecyclerBinding
import app.binding.ColorSlotsBinding
import app.editor.DialogClickListener
import clicks.ScreenClickListener
import divider.SheetDividers
import app.persistence.dao.FolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listcallback.ItemCallback
import app.main.actions.CheckableItemAdapter
import app.main.actions.SearchDialogListener
import mainscreen.MainCallbacks
import app.main.actions.MainClickListener
import app.main.actions.MainListAdapter
import app.folder.edit.FolderRepository
import app.bottomsheet.BottomSheetFragment
import sheet.IconItem
import app.binding.ColorTintBinding
import sheetitem.SheetItem
import util.PrefUtils
import views.ViewUtils
import app.main.actions.BuildItemsTask
import app.main.actions.FilterTextJob
import app.main.actions.FolderDao
import app.main.actions.SaveToUriJob
import app.main.actions.ListRefreshTask
import app.main.actions.RefreshPageRetryJob
import app.notes.Note
import app.notes.NotesViewModel
import app.notes.TextShareTask
import android.view.ViewGroup
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import np.NPFog
import app.main.actions.adViewContainer
import app.main.actions.toolbar
import app.main.actions.checkMark
import app.main.actions.colorBlue
import app.main.actions.colorBrown
import app.main.actions.colorButton
import app.main.actions.colorKey
import app.main.actions.colorCyan
import app.main.actions.colorDefault
import app.main.actions.colorGray
import app.main.actions.colorGreen
import app.main.actions.colorOrange
import app.main.actions.colorPink
import app.main.actions.colorPurple
import app.main.actions.colorRed
import app.main.actions.colorTeal
import app.main.actions.colorYellow
import app.main.actions.deleteNote as deleteNoteJob
import app.bottomsheet.MoreOptionsFragment
import bindings.BottomSheetMoreOptionsBinding
import model.FolderListItem

class MainActivity : BaseCountActivity() {

    /**
     * Replaced on every updateUI call, because setContentView inflates a fresh layout; anything
     * still holding an older binding points at views that are no longer shown.
     */
    lateinit var binding: AppBarRecyclerBinding
    /**
     * True once the screen has handed off to the editor without running updateUI, so binding is
     * still uninitialized; onResume, onBillingStatusChanged and updateAdVisibility return early
     * while it is set, and onNewIntent clears it and builds the UI.
     */
    var redirected = false
    var listedNotes: List<Note>? = null
    var selectedNote: Note? = null
    var searchQuery = ""
    /**
     * Written to the saved state under "recreated"; when onCreate reads it back as true, it skips
     * the startup redirect checks.
     */
    var recreated = false
    /**
     * Set when the configuration changes while the activity is not resumed; onResume clears it
     * because its own reload covers the deferred refresh.
     */
    var configChangePending = false
    /**
     * Becomes true only at the end of updateUI, once binding and the adapter exist;
     * onBillingStatusChanged and updateAdVisibility check it before they touch binding.
     */
    var uiReady = false
    lateinit var consentInformation: ConsentInformation
    /**
     * Added to the back dispatcher on every updateUI call.
     */
    val backPressedCallback = ScreenBackCallback(this, 5)

    // Activity results are handled by MainCallbacks, selected by index
    /** Opens the settings screen; its result comes back to MainCallbacks kind 0. */
    val settingsLauncher = registerForActivityResult(ScreenResultContract(3), MainCallbacks(this, 0))
    /** Opens FolderNameActivity for a new folder, which is then shown (MainCallbacks kind 2). */
    val folderNameLauncher = registerForActivityResult(ScreenResultContract(3), MainCallbacks(this, 2))
    /** Opens the folder editor; the folder chosen there comes back to MainCallbacks kind 3. */
    val folderEditLauncher = registerForActivityResult(ScreenResultContract(3), MainCallbacks(this, 3))
    /**
     * Launched by openFolderEditor when the destination id is negative, so that a new folder can
     * be created; the result goes to MainCallbacks kind 4.
     */
    private val folderLauncher = registerForActivityResult(ScreenResultContract(3), MainCallbacks(this, 4))

    /**
     * -1 means all notes (showAllNotes saves -1) and 0 means notes without a folder
     * (UNCATEGORIZED_FOLDER_ID); any other value is a folder id. It is mirrored in preferences by
     * saveSelectedFolderId.
     */
    var selectedFolderId = -1
    var selectedFolderName = ""

    /**
     * updateUI rebuilds the layout with a new, empty adapter, so the list has to be reloaded. When
     * the activity is not resumed, the flag is set instead and onResume performs the reload.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateUI()
        if (!resumed) configChangePending = true else lifecycleScope.launch { reloadNotes(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before updateUI, which reads it to decide on ads.
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.deep_blue)
        // The folder is restored before any list load, so the first reloadNotes shows the same
        // folder as the last session.
        selectedFolderId = PrefUtils.preferences(this).getInt(getString(R.string.pref_key_selected_folder_id), -1)
        selectedFolderName = PrefUtils.getString(this, getString(R.string.pref_key_selected_folder_name), "") ?: ""
        // Only on a fresh start, or on a restore without the "recreated" flag set, are the
        // redirect checks run.
        if (savedInstanceState?.getBoolean("recreated") != true) {
            // Returning here skips updateUI, so binding stays uninitialized; handleStartupRedirect
            // has already set redirected.
            if (handleStartupRedirect()) return
            // A stored true for the note_is_checked preference also opens the editor directly,
            // without animation, and leaves the list unbuilt, just as the redirect does.
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.pref_key_note_is_checked), false).let {
                hasChecked ->
                if (hasChecked) {
                    val i = Intent()
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    openEditor(i)
                    redirected = true
                    return
                }
            }
        }
        updateUI()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        val icon = menu.findItem(R.id.action_delete)?.icon
        // SRC_IN replaces the delete icon's own colours with the toolbar tint, keeping only its
        // shape.
        icon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.toolbar_icon_tint), PorterDuff.Mode.SRC_IN)
        return true
    }

    /**
     * Rebuilds the whole screen: the content view, the review request, consent and ads, toolbar
     * and FAB listeners, and a new list adapter. It is called from onCreate,
     * onConfigurationChanged, onNewIntent and updateLocale; afterwards the list is empty until
     * notes are submitted again.
     */
    fun updateUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.scroll_app_bar_layout)
        // A review flow is requested on every rebuild; its completion goes to MainCallbacks kind
        // 8. MenuSheetFragment shows its review row only when reviewInfo is set.
        reviewManager = ReviewManagerFactory.create(applicationContext ?: this)
        reviewManager.requestReviewFlow().addOnCompleteListener(MainCallbacks(this, 8))
        // With ads removed, the app bar's minimum height collapses to 0; updateAdVisibility
        // restores it when ads come back.
        if (PrefUtils.getBoolean(this, R.string.pref_key_remove_ads, false)) binding.appBar.minimumHeight = 0
        else {
            val consentRequestParams = ConsentRequestParameters.Builder().build()
            // The consent update finishes asynchronously through MainCallbacks kind 5, so the
            // canRequestAds check just below reads the consent state as it stands at this moment.
            // The failure listener does nothing.
            consentInformation.requestConsentInfoUpdate(
                this,
                consentRequestParams,
                MainCallbacks(this, 5),
                ConsentInformation.OnConsentInfoUpdateFailureListener { })

            if (consentInformation.canRequestAds()) {
                loadAds()
                if (consentInformation.canRequestAds()) loadNativeAd(R.string.banner_share_note)
            }
        }
        onBackPressedDispatcher.addCallback(backPressedCallback)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.let {
            it.setNavigationOnClickListener(MainClickListener(this, 1))
            it.setOnMenuItemClickListener(MainCallbacks(this, 6))
        }
        binding.fab.setOnClickListener(MainClickListener(this, 0))
        // Any IndexOutOfBoundsException thrown during a layout pass is printed and swallowed, so
        // that pass ends early instead of crashing the app.
        binding.recycler.layoutManager = object: LinearLayoutManager(this@MainActivity) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
        // A new adapter on each rebuild; buildListItems looks it up through
        // binding.recycler.adapter, so the newest one always receives the notes.
        val adapter: MainListAdapter = MainListAdapter(this)
        adapter.listener = ItemCallback(this, 25)
        binding.recycler.adapter = adapter
        // Set last, so that nothing guarded by uiReady sees a half-built screen.
        uiReady = true
    }

    /**
     * A bottom sheet with checkable rows, filled by LoadNotesContinuation once its views are
     * bound; dismissing it tells the activity through onSheetDismissed.
     */
    class ItemPickerSheetFragment: MoreOptionsFragment() {
        /**
         * Item taps go to CheckableItemListener, which is created with this fragment.
         */
        override fun createAdapter(): NativeAdAdapter = CheckableItemAdapter(requireContext(), CheckableItemListener(this))
        override fun bindViews(binding: BottomSheetMoreOptionsBinding) {
            // Runs in the fragment's own lifecycleScope, so loading stops if the sheet is
            // destroyed first.
            lifecycleScope.launch {
                LoadNotesContinuation(this@ItemPickerSheetFragment)(this)
            }
        }
        /**
         * requireActivity throws when the fragment is detached, and the cast throws if the host is
         * not a MainActivity.
         */
        fun mainActivity() = requireActivity() as MainActivity
        /** The same as mainActivity(), for the row listeners that read it as a property. */
        val mainActivity: MainActivity
            get() = mainActivity()
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            mainActivity().onSheetDismissed()
        }
    }

    /**
     * Shows twelve colour slots in a dialog; the slot whose key equals the "color" argument gets a
     * check mark and a "selected" label.
     */
    class ColorPickerDialogFragment: DialogFragment() {
        /**
         * Picks the slot view for colorRes (any unknown resource falls back to the default slot).
         * It then finds the palette index by matching that resource's string against color_values;
         * for example, a string equal to colorValues[4] gives index 4 and the name color_names[4].
         * "grey" is accepted as index 11, and no match gives 0. color_values and color_names need
         * at least twelve entries.
         */
        fun bindColor(binding: ColorSlotsBinding, colorRes: Int, selectedColor: String) {
            val item = when (colorRes) {
                R.string.color_blue -> binding.colorBlue
                R.string.color_brown -> binding.colorBrown
                R.string.color_cyan -> binding.colorCyan
                R.string.color_gray -> binding.colorGray
                R.string.color_green -> binding.colorGreen
                R.string.color_orange -> binding.colorOrange
                R.string.color_pink -> binding.colorPink
                R.string.color_purple -> binding.colorPurple
                R.string.color_red -> binding.colorRed
                R.string.color_teal -> binding.colorTeal
                R.string.color_yellow -> binding.colorYellow
                else -> binding.colorDefault
            }
            val colorValues = resources.getStringArray(R.array.color_values)
            val index = when (getString(colorRes)) {
                colorValues[0] -> 0
                colorValues[1] -> 1
                colorValues[2] -> 2
                colorValues[3] -> 3
                colorValues[4] -> 4
                colorValues[5] -> 5
                colorValues[6] -> 6
                colorValues[7] -> 7
                colorValues[8] -> 8
                colorValues[9] -> 9
                colorValues[10] -> 10
                colorValues[11], "grey" -> 11
                else -> 0
            }
            var label = getString(R.string.color_format, resources.getStringArray(R.array.color_names)[index])
            // The check mark is only ever made visible here; slots that do not match keep the
            // visibility set in the layout.
            if (getString(binding.colorKey(item)) == selectedColor) {
                label = getString(R.string.selected_format, label)
                item.checkMark.visibility = View.VISIBLE
            }
            ViewUtils.setDescription(item.colorButton, label)
            val listener = ScreenClickListener(this, 6)
            item.colorButton.setOnClickListener(listener)
            // The click handler reads the slot's colour from the button: the key of the palette colour it shows.
            item.colorButton.tag = getString(binding.colorKey(item))
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Inflated with a null parent, because the dialog builder attaches the view.
            val binding = DataBindingUtil.inflate<ColorSlotsBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_color_slots, null, false)
            // Without a "color" argument, the default colour key counts as selected.
            val color = arguments?.getString("color") ?: getString(R.string.color_default)
            bindColor(binding, R.string.color_default, color)
            bindColor(binding, R.string.color_red, color)
            bindColor(binding, R.string.color_orange, color)
            bindColor(binding, R.string.color_yellow, color)
            bindColor(binding, R.string.color_green, color)
            bindColor(binding, R.string.color_teal, color)
            bindColor(binding, R.string.color_blue, color)
            bindColor(binding, R.string.color_cyan, color)
            bindColor(binding, R.string.color_purple, color)
            bindColor(binding, R.string.color_pink, color)
            bindColor(binding, R.string.color_brown, color)
            bindColor(binding, R.string.color_gray, color)
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(R.string.select_color)
            builder.setView(binding.root)
            return builder.create()
        }
    }

    /**
     * The per-note options sheet. bindViews builds a fixed list of action rows; noteId comes from
     * optionId, and dismissing the sheet lets the activity request a new native ad.
     */
    class MenuSheetFragment: MoreOptionsFragment() {
        override fun createAdapter(): NativeAdAdapter = NativeAdAdapter(requireContext(), MoreOptionsSheetListener(this))
        fun mainActivity() = requireActivity() as MainActivity
        /** The id of the note whose menu this is. */
        val noteId: Int
            get() = optionId
        /** Shows the note's icon, title and folder at the top. */
        fun resetItems() = bindHeader()
        fun setItems(items: MutableList<FolderListItem>) = addItemsAndSubmit(items)
        /**
         * Row order: pin or unpin, change colour, delete, divider, move, spacer, export, three
         * label rows, divider, share, properties, then an optional review row and an optional ad
         * row. Each fixed row's id equals its key.
         */
        override fun bindViews(binding: BottomSheetMoreOptionsBinding) {
            resetItems()
            // Fixed actions use ids near Int.MAX_VALUE
            val sheetListWithIcon = ArrayList<SheetItem>()
            // A missing "is_pinned" argument counts as not pinned, which offers Pin (2147483614)
            // rather than Unpin (2147483613).
            val isPinned = arguments?.getBoolean("is_pinned", false) == true
            if (isPinned) sheetListWithIcon.add(SheetItem().apply {
                id = 2147483613
                key = 2147483613
                data = IconItem().apply { icon = R.drawable.ic_pin_off; title = R.string.unpin }
            })
            else sheetListWithIcon.add(SheetItem().apply {
                id = 2147483614
                key = 2147483614
                data = IconItem().apply { icon = R.drawable.ic_pin; title = R.string.pin }
            })
            sheetListWithIcon.add(SheetItem().apply {
                id = 2147483612
                key = 2147483612
                data = IconItem().apply { icon = R.drawable.ic_palette; title = R.string.change_color }
            })
            sheetListWithIcon.add(SheetItem().apply {
                id = 2147483626
                key = 2147483626
                data = IconItem().apply { icon = R.drawable.ic_delete; title = R.string.delete }
            })
            sheetListWithIcon.add(SheetDividers.divider())
            sheetListWithIcon.add(SheetItem().apply {
                id = 2147483615
                key = 2147483615
                data = IconItem().apply { icon = R.drawable.ic_move; title = R.string.move }
            })
            sheetListWithIcon.add(BottomSheetFragment.spacer())
            sheetListWithIcon.add(SheetItem().apply {
                id = 2147483618
                key = 2147483618
                data = IconItem().apply { icon = R.drawable.ic_export; title = R.string.export }
            })
            // The rows with no view type of their own reach the listener's onItemClick by their ids, their labels.
            for ((label, rowIcon) in listOf(R.string.namePlainText to R.drawable.ic_sheet_copy,
                    R.string.send_counts to R.drawable.ic_sheet_send, R.string.sheet_print to R.drawable.ic_sheet_print))
                // All three rows share the key Int.MAX_VALUE, so only their id, which is the
                // label's string resource, tells them apart.
                sheetListWithIcon.add(SheetItem().apply {
                    id = label
                    key = Int.MAX_VALUE
                    data = IconItem().apply { icon = rowIcon; title = label }
                })
            sheetListWithIcon.add(SheetDividers.divider())
            sheetListWithIcon.add(SheetItem().apply {
                id = 2147483617
                key = 2147483617
                data = IconItem().apply { icon = R.drawable.ic_share; title = R.string.share }
            })
            sheetListWithIcon.add(SheetItem().apply {
                id = 2147483620
                key = 2147483620
                data = IconItem().apply { icon = R.drawable.ic_info; title = R.string.properties }
            })
            // The review row appears only after the review flow started in updateUI has produced a
            // reviewInfo.
            if (mainActivity().reviewInfo != null) sheetListWithIcon.add(BottomSheetFragment.reviewItem())
            val context = requireContext()
            // The divider and the native-ad row (id 2147483631) are added only while ads are not
            // removed.
            if (!PrefUtils.getBoolean(context, R.string.pref_key_remove_ads, false)) {
                sheetListWithIcon.add(SheetDividers.divider())
                val ad = mainActivity().nativeAd()
                sheetListWithIcon.add(SheetItem().apply {
                    id = 2147483631
                    key = 2147483631
                    data = ad
                })
            }
            setItems(sheetListWithIcon)
        }
        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            mainActivity().onSheetDismissed()
        }
    }

    /**
     * A dialog with a single text field; only a positive button is set, and it passes the field to
     * SearchDialogListener, which reads the entered text.
     */
    class SearchDialogFragment: DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return AlertDialog.Builder(requireActivity()).setTitle(R.string.folder_name).setMessage(R.string.enter_name).apply {
                val editText = EditText(activity)
                setView(editText)
                val listener = SearchDialogListener(this@SearchDialogFragment, editText)
                setPositiveButton(R.string.rename, listener)
            }.create()
        }
    }

    /**
     * Lists destination names from the "names" argument (an empty list if it is missing).
     * DialogClickListener kind 1 receives the tapped position, which indexes the "ids" array that
     * showSelectDestinationDialog built in the same order.
     */
    class SelectDestinationDialogFragment: DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder = MaterialAlertDialogBuilder(requireContext())
            val context = requireContext()
            val names = arguments?.getStringArray("names") ?: arrayOf()
            val adapter = IconArrayAdapter(context, R.layout.layout_text_item, names)
            builder.setAdapter(adapter, DialogClickListener(this, 1))
            builder.setTitle(R.string.transfer_all)
            builder.setMessage(null)
            return builder.create()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before anything else, because the reload launched below covers any change
        // deferred by onConfigurationChanged.
        configChangePending = false
        // binding may be uninitialized after a redirect, so nothing below may run.
        if (redirected) return
        // The FAB moves to the end only when ads are removed and the
        // desktop_counting_force_leftover preference is true; in every other case it is centred.
        val otherVisible = if (PrefUtils.getBoolean(this, R.string.pref_key_remove_ads, false)) (PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.pref_key_desktop_counting_force_leftover), false)) else false
        binding.toolbar.fabAlignmentMode = if (otherVisible) BottomAppBar.FAB_ALIGNMENT_MODE_END else BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
        // Folders are loaded first, then the notes of the selected folder, one after the other in
        // the same coroutine.
        lifecycleScope.launch {
            loadFolders()
            reloadNotes(false)
        }
    }

    /**
     * Recomputes the FAB alignment with the same rule as onResume, only once updateUI has run, and
     * then shows or hides the ad container.
     */
    override fun onBillingStatusChanged(changed: Boolean) {
        if (!changed) return
        if (redirected) return
        if (uiReady) binding.toolbar.fabAlignmentMode = if (PrefUtils.getBoolean(this, R.string.pref_key_remove_ads, false)) if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.pref_key_desktop_counting_force_leftover), false))
                BottomAppBar.FAB_ALIGNMENT_MODE_END else BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
            else BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
        updateAdVisibility()
    }

    /**
     * Checks the redirect preference again; if an earlier redirect had skipped building the
     * screen, the flag is cleared and the UI is built now.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (handleStartupRedirect()) return
        if (redirected) {
            redirected = false
            updateUI()
        }
    }

    /**
     * Reads the redirect preference from the named preference file of the application context. A
     * non-empty value opens the editor without animation, sets redirected and returns true. A
     * missing or empty value starts storage preparation on GlobalScope, which is not tied to this
     * activity's lifecycle, and returns false.
     */
    fun handleStartupRedirect(): Boolean {
        val context: Context = baseApplication()
        context.getSharedPreferences("name_word_countize_application", Context.MODE_PRIVATE).getString(context.getString(R.string.pref_key_redirect), null)?.let {
            if (it.isNotEmpty()) {
                val i = Intent()
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                openEditor(i)
                redirected = true
                return true
            }
        }
        val application: BaseApplication = baseApplication()
        GlobalScope.launch { application.prepareStorage() }
        return false
    }

    /**
     * Shows or hides the banner area to match the ad-removal preference. A minimum height of 0
     * means the banner was collapsed, so turning ads back on restores 50 dp (at density 2.0, 100
     * px) and loads the banner again.
     */
    fun updateAdVisibility() {
        if (redirected)  return
        if (uiReady) {
            if (consentInformation.canRequestAds()) loadNativeAd(R.string.banner_share_note)
            binding.let {
                var visibility = View.VISIBLE
                if (PrefUtils.getBoolean(this, R.string.pref_key_remove_ads, false)) {
                    binding.appBar.minimumHeight = 0
                    visibility = View.GONE
                } else {
                    if (binding.appBar.minimumHeight == 0) {
                        val density = resources.displayMetrics.density
                        binding.appBar.minimumHeight = (50 * density).toInt()
                        loadAds()
                    }
                }
                it.adViewContainer.visibility = visibility
            }
        }
    }

    fun onFolderSelected(folderId: Int) {
        // showFolder saves the folder to preferences and rebuilds the list; here it runs on the IO
        // dispatcher.
        lifecycleScope.launch(Dispatchers.IO) { showFolder(folderId) }
    }

    override fun onFilePicked(uri: Uri) {
        // The data is written to the picked URI by SaveToUriJob on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) { SaveToUriJob(this@MainActivity, uri).run() }
    }

    fun loadAds() {
        // The banner is prepared only when consent allows requesting ads; otherwise the container
        // stays empty.
        if (consentInformation.canRequestAds()) {
            val adViewContainer = binding.adViewContainer
            prepareAd(adViewContainer, R.string.banner_ad_unit)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the flag is part of the state that onCreate reads back.
        outState.putBoolean("recreated", recreated)
        super.onSaveInstanceState(outState)
    }

    /**
     * An oldId of 0 does nothing. A negative newId (the -1 "new folder" entry) opens
     * FolderNameActivity. Any other value moves every note of oldId into newId and reloads the
     * current folder; for example, oldId 5 and newId 0 moves folder 5's notes to the uncategorized
     * notes.
     */
    fun openFolderEditor(oldId: Int, newId: Int) {
        if (oldId == 0) return
        if (newId < 0) folderLauncher.launch(Intent(this, FolderNameActivity::class.java))
        else lifecycleScope.launch {
            folderDao().moveNotes(oldId, newId)
            reloadNotes(false)
        }
    }

    /**
     * The field and the preference are updated together; apply() writes the preference in the
     * background.
     */
    fun saveSelectedFolderName(name: String) {
        selectedFolderName = name
        PrefUtils.preferences(this).edit().putString(getString(R.string.pref_key_selected_folder_name), name).apply()
    }

    /**
     * Kept in step with its preference, so that onCreate restores the same folder on the next
     * start.
     */
    fun saveSelectedFolderId(id: Int) {
        selectedFolderId = id
        PrefUtils.preferences(this).edit().putInt(getString(R.string.pref_key_selected_folder_id), id).apply()
    }

    suspend fun loadFolders() {
        // The list is replaced as a whole on the IO dispatcher; until this runs, folderList is
        // null.
        withContext(Dispatchers.IO) { folderList = folderDao().getAll() }
    }

    suspend fun reloadNotes(scrollToTop: Boolean) {
        // Uses the selectedFolderId that is current when it runs, so it follows any earlier
        // showFolder or selectFolder.
        withContext(Dispatchers.IO) { buildListItems(folderDao().getNotes(selectedFolderId), scrollToTop) }
    }

    suspend fun showAllNotes() {
        // -1 is stored, so that later reloads and restarts also show all notes.
        saveSelectedFolderId(-1)
        saveSelectedFolderName("")
        withContext(Dispatchers.IO) { buildListItems(folderDao().getAllNotes(), true) }
    }

    suspend fun showFolder(folderId: Int) {
        // The stored name is cleared here; this builds the list directly instead of going through
        // ListRefreshTask as selectFolder does.
        saveSelectedFolderId(folderId)
        saveSelectedFolderName("")
        withContext(Dispatchers.IO) { buildListItems(folderDao().getNotes(folderId), true) }
    }

    fun setSelectionMode(enabled: Boolean) {
        // The menu must contain action_move and action_delete; findItem returning null would throw
        // here.
        val menu = binding.toolbar.menu
        menu.findItem(R.id.action_move).isVisible = enabled
        menu.findItem(R.id.action_delete).isVisible = enabled
        binding.toolbar.setNavigationIcon(if (!enabled) R.drawable.ic_menu else R.drawable.ic_close)
    }

    /**
     * Builds two parallel lists: -1 for the new-folder entry, then 0 for the uncategorized notes
     * unless the note is already there, then each folder except the current one. For example, with
     * current folder 3 and folders {3 "A", 7 "B"}, ids = [-1, 0, 7] and names = [new-folder label,
     * uncategorized, "B"].
     */
    suspend fun showSelectDestinationDialog(noteId: Int, currentFolderId: Int) {
        // -1 stands for a new folder and 0 for notes without a folder
        val ids = ArrayList<Int>()
        ids.add(-1)
        if (currentFolderId != 0) ids.add(0)
        val names = ArrayList<String>()
        names.add(getString(NPFog.d(2133822537)))
        if (currentFolderId != 0) names.add(getString(R.string.uncategorized))
        for (folder in folderDao().getAll()) {
            if (currentFolderId == folder.id) continue
            ids.add(folder.id)
            names.add(folder.name)
        }
        val fragment = SelectDestinationDialogFragment()
        val bundle = Bundle()
        bundle.putInt("id", noteId)
        bundle.putIntArray("ids", ids.toIntArray())
        bundle.putStringArray("names", names.toTypedArray())
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "SelectDestinationDialogFragment")
    }

    /**
     * Reads binding.recycler.adapter when it runs, so after a rebuild the notes go to the newest
     * adapter.
     */
    suspend fun buildListItems(notes: List<*>, scrollToTop: Boolean) = withContext(Dispatchers.Default) {
        (binding.recycler.adapter as MainListAdapter).submitNotes(notes, scrollToTop)
    }

    /** The folders as loadFolders last read them. */
    var folderList: List<FolderEntity>? = null
    /** A review flow that a list change from the navigation sheet waits for. */
    var pendingTask: Task<ReviewInfo>? = null
    /**
     * Reads and writes configChangePending itself, not a copy of it.
     */
    var configChanged by this::configChangePending
    /** The text of the search that filters the list, empty when none. */
    var pendingName by this::searchQuery
    /** Set once a changed locale was applied in place (API 24 and below), so it happens once. */
    var localeUpdated = false

    /**
     * Resolved through the base class on every access.
     */
    val noteRepository: NotesViewModel
        get() = getNoteViewModel()
    val folderRepository: FolderRepository
        get() = getSettingsViewModel()

    /**
     * Returns a new FolderDao for this activity on each call.
     */
    fun folderDao() = FolderDao(this)

    val task: Task<ReviewInfo>?
        get() = pendingTask

    fun baseApplication(): BaseApplication = getCountablePadApp()

    fun prepareAd(adViewContainer: ViewGroup, adUnitIdResId: Int) = setupAdContainer(adViewContainer, adUnitIdResId)

    /** Shares a note's text (with its title as the subject in legacy mode). */
    suspend fun shareNote(title: String, text: String) = TextShareTask.share(text, title, this)

    fun updateMenuVisibility(enabled: Boolean) = setSelectionMode(enabled)

    /** The loaded native ad, unless ads are removed. */
    fun nativeAd() = loadedNativeAd()

    suspend fun moveItemsTo(notes: List<Note>?, scrollToTop: Boolean) = showFolders(notes, scrollToTop)

    /**
     * localeUpdated is set before the workaround is applied; the screen is then rebuilt so that
     * every view reloads its strings.
     */
    fun updateLocale() {
        localeUpdated = true
        applyLocaleWorkaround()
        updateUI()
    }

    /** Deletes a note (confirmed in DeleteNoteFragment) and reloads the list. */
    override fun deleteNote(noteId: Int) {
        // Runs in lifecycleScope, so the job is cancelled if the activity is destroyed first.
        lifecycleScope.launch { deleteNoteJob(noteId) }
    }

    /** A sheet that may have shown the native ad is gone: a fresh ad is requested if one is due. */
    fun onSheetDismissed() = loadPendingNativeAd()

    /** Reloads the list that is shown, after a note changed. */
    suspend fun syncData() = reloadNotes(false)

    /** Ends a search and shows all notes. */
    suspend fun performActionUponResettingList() {
        // pendingName is an alias for searchQuery, so this clears the search text; showAllNotes
        // then saves folder -1 and rebuilds the list.
        pendingName = ""
        showAllNotes()
    }

    /** Selects a folder and shows its notes; a folder that no longer exists shows all notes. */
    suspend fun selectFolder(folderId: Int) {
        // Folder id and name are saved before ListRefreshTask runs, and the task is asked to
        // scroll to the top.
        saveSelectedFolderId(folderId)
        saveSelectedFolderName("")
        ListRefreshTask(folderId, this, true).run()
    }

    suspend fun refreshPageRetry(folderId: Int) = RefreshPageRetryJob(this, folderId).run()

    /** Shows the notes of one colour, whose key is the selected name. */
    suspend fun filterText(color: String) = FilterTextJob(this, color).run()

    suspend fun showFolders(notes: List<Note>?, scrollToTop: Boolean) = BuildItemsTask(this, notes, scrollToTop).run()

    companion object {
        @JvmField
        val UNCATEGORIZED_FOLDER_ID = 0

        /** [showSelectDestinationDialog] in the static form SelectDestinationDialogContinuation calls. */
        @JvmStatic
        suspend fun showSelectDestinationDialog(activity: MainActivity, noteId: Int, currentFolderId: Int) =
            activity.showSelectDestinationDialog(noteId, currentFolderId)
    }
}
