/*
 * Lets the user edit one folder's name in a single text field. onCreate reads a folder id from the
 * intent, loads that folder into a LiveData on the view model's scope and hands it, along with the
 * saved state, to an observer callback. Each text change invalidates the options menu, so
 * onCreateOptionsMenu runs updateSaveMenuItem again, and the Save item is enabled only while the
 * name is non-empty. saveFolder hides the keyboard and starts finishFolderName. finish sends back
 * the bound folder's id with whatever code resultCode holds.
 */
package norvetec.countablepad.ui.folder

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.ScreenBackCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.billing.ThemedBaseActivity
import app.binding.CoordinatorToolbarBinding
import android.widget.EditText
import app.binding.EditScrollBinding
import app.persistence.dao.FolderEntity
import extras.keys.IntentKeys
import app.folder.edit.finishFolderName
import app.folder.edit.folderLiveData
import folders.FolderObserver
import app.folder.edit.FolderNameEditorListener
import kotlinx.coroutines.launch
import app.bottomsheet.ActionClickListener
import state.FolderLoadedCallback
import util.getInputMethodManager
import app.adapter.TextBindingListener
import app.listener.TextChangedListener

class FolderNameActivity : ThemedBaseActivity(), TextChangedListener {
    lateinit var binding: CoordinatorToolbarBinding
    /**
     * Starts at 0, which equals Activity.RESULT_CANCELED, so finish reports a cancel unless
     * resultCode is set first.
     */
    var _resultCode = 0

    /** The result the screen finishes with. */
    var resultCode: Int
        get() = _resultCode
        set(value) {
            _resultCode = value
        }
    /**
     * Created at construction, so it exists when onCreate adds it to the dispatcher.
     */
    val backPressedCallback = ScreenBackCallback(this, 4)

    override fun onNavigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            // When isFeatureEnabled is false, the keyboard starts hidden and the window resizes
            // around it once it is shown.
            if (!isFeatureEnabled)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) navigationBarColor =
                ContextCompat.getColor(this@FolderNameActivity, 2131100459)
        }

        super.applyLocaleWorkaround()
        binding = DataBindingUtil.setContentView(
            this,
            2131492893
        )

        onBackPressedDispatcher.addCallback(backPressedCallback)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        title = ""

        binding.content.apply{
            input.apply {
                // Together with the next line, long names wrap onto new lines instead of scrolling
                // sideways, with no line limit.
                setHorizontallyScrolling(false)
                setMaxLines(Int.MAX_VALUE)
                setOnEditorActionListener(FolderNameEditorListener(this@FolderNameActivity))
                requestFocus()
                // The text size in pixels is the scale times the dimension: a scale of 1.5 on a 20
                // px dimension gives 30 px.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    loadTextScale() * resources.getDimensionPixelSize(2131166061)
                )
                // A positive flag value is ORed into the existing input type, which keeps the
                // type's bits; 0 or a negative value leaves the type as it was.
                getScreenFlags().takeIf { it > 0 }?.let { flags -> inputType = flags or inputType }
                addTextChangedListener(TextBindingListener(this@FolderNameActivity, 1))
            }
            header.setOnClickListener(
                ActionClickListener(
                    4,
                    this@FolderNameActivity,
                    this
                )
            )
        }

        // Without the extra the id is 0, and that 0 is still passed to folderLiveData below.
        val folderId = if (intent.hasExtra("norvetec.intent.extra.FOLDER_ID"))
            intent.getIntExtra(
                IntentKeys.FOLDER_ID,
                0
            )
        else 0

        val viewModel = getSettingsViewModel()

        val liveData = MutableLiveData<FolderEntity>()
        // Loading runs on the view model's scope, so it is not cancelled with this activity's
        // lifecycle.
        viewModel.viewModelScope.launch { viewModel.folderLiveData(liveData, folderId) }

        // With this activity as owner, the folder is delivered only while the screen is at least
        // started. The callback also gets the bundle that onSaveInstanceState filled, or null on a
        // first start.
        liveData.observe(this, FolderObserver(FolderLoadedCallback(3, this@FolderNameActivity, savedInstanceState)))
    }

    /**
     *  Init ActionBar menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(
            2131623938, menu
        )
        // Runs on every menu creation, including each one that invalidateOptionsMenu triggers
        // after a text change.
        updateSaveMenuItem(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This id is the Save item that updateSaveMenuItem enables and colours.
        if (item.itemId == 2131296320) {
            saveFolder()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     *  Update Save menu item
     */
    fun updateSaveMenuItem(menu: Menu?) {
        // Returns quietly when there is no menu yet or the menu lacks the Save item.
        val saveItem = menu?.findItem(2131296320) ?: return
        saveItem.apply {
            val sb = SpannableString(title)
            // An empty name disables the item and picks the second colour; any text enables it and
            // picks the first.
            val colorResId = if (getNameInput().isNotEmpty()) {
                isEnabled = true
                2131099703
            } else {
                isEnabled = false
                2131100495
            }
            ContextCompat.getColor(this@FolderNameActivity, colorResId).apply {
                // The span runs from 0 to the title's length, so the whole title takes the colour.
                sb.setSpan(ForegroundColorSpan(this), 0, sb.length, 0)
            }
            title = sb
        }
    }

    /**
     *  Return text in EditText
     *
     *  @return name of the folder
     */
    fun getNameInput() = binding.content.input.text.toString()

    /**
     *  Keep the entered name and its selection
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            // These keys hold the name and the cursor range so they survive recreation; the bundle
            // comes back to the folder callback in onCreate.
            putString("name", getNameInput())
            putInt("selection_start", binding.content.input.selectionStart)
            putInt("selection_end", binding.content.input.selectionEnd)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     *  Remove cursor and keyboard then save
     */
    fun saveFolder() {
        // An empty name does nothing, in line with the disabled Save item.
        if (getNameInput().isEmpty()) return
        // A new View stands in when nothing has focus, so there is always a view to ask for a
        // window token.
        val view: View = currentFocus ?: View(this)

        getInputMethodManager(this).hideSoftInputFromWindow(view.windowToken, 0)

        // The save steps run on the lifecycle scope and stop if the activity is destroyed.
        lifecycleScope.launch { finishFolderName() }
    }

    /**
     *  Close onscreen keyboard and pass the folder id as the result
     */
    override fun finish() {
        val view: View = currentFocus ?: View(this)
        getInputMethodManager(this).hideSoftInputFromWindow(view.windowToken, 0)
        // The result carries the bound folder's id, or 0 when no folder is bound.
        val result = Intent().apply {
            putExtra(
                "norvetec.intent.extra.FOLDER_ID",
                binding.content.folder?.id ?: 0
            )
        }
        // The result must be set before super.finish so that the caller receives it.
        setResult(_resultCode, result)
        super.finish()
    }

    /** The folders, as the name screen's steps reach them. */
    val repository get() = getSettingsViewModel()

    /** A change to the name turns the Save item on or off. */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Recreating the menu reruns updateSaveMenuItem, so Save follows the current text.
        invalidateOptionsMenu()
    }

    /** Focuses the view and shows the keyboard for it, after a short wait when asked to. */
    fun showKeyboard(view: View, delay: Boolean) {
        view.requestFocus()
        val show = Runnable { getInputMethodManager(this).showSoftInput(view, 0) }
        // With delay, the keyboard is shown 300 ms later from the view's message queue; otherwise
        // it is shown at once.
        if (delay) view.postDelayed(show, 300) else show.run()
    }
}

/** The folder name layout's parts under the names the name screen's steps give them. */
val CoordinatorToolbarBinding.input: EditScrollBinding get() = content
/**
 * Gives the content binding's EditText under this name, as the property above does for the content
 * binding itself.
 */
fun EditScrollBinding.initialFocusField(): EditText = input
