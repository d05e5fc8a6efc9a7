package norvetec.countablepad.ui

import ui.NativeAdAdapter
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatDelegate
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.ScreenBackCallback
import androidx.lifecycle.lifecycleScope
import app.notes.BaseCountActivity
import bindings.BottomSheetMoreOptionsBinding
import app.register.RegisterItemClickListener
import app.editor.ActionModeCallback
import clicks.ScreenClickListener
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import app.binding.DrawerListBinding
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FolderListItem
import app.work.WorkUtils
import app.bottomsheet.ItemPayload
import app.bottomsheet.MoreOptionsFragment
import util.TextStyles
import android.print.PrintManager
import app.register.SaveTextToUriTask
import app.register.RegisterSubmitTask
import app.register.charsetDecodeCoroutine
import app.register.openDocument
import app.register.registerPdfPathCoroutine
import app.register.registerReadUriCoroutine
import app.register.runSuspendLambda
import app.register.openSaveAsPicker
import app.register.shareWithCounts
import app.binding.ProgressGridBinding
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.coroutineScope

/**
 * Shows text received through ACTION_SEND (subject, then a stream or plain text) or ACTION_VIEW.
 * It finishes when the intent carries nothing it can use.
 */
class RegisterActivity : BaseCountActivity() {

	companion object {

		/**
		 * Reads the live title view, so binding must already be set.
		 */
		@JvmStatic
		fun getInputTitle(activity: RegisterActivity): String = getRegisterTitle(activity)

		@JvmStatic
		fun getRegisterTitle(activity: RegisterActivity): String {
			return activity.binding.content.register.registerTitle.text.toString()
		}
	}

	lateinit var binding: DrawerListBinding
	var contentBytes: ByteArray? = null
	private var title: String? = null
	override var encodingName = ""
		// Until a file's encoding is known, the default encoding stands.
		get() = field.ifEmpty { getDefaultEncoding() }

	// Night mode in effect when the screen was built; a change restarts the screen
	private var defaultNightMode: Int by Delegates.notNull()

	private val onBackPressedCallback = ScreenBackCallback(this, 2)

	override fun getSelectedText(): String {
		val counter = binding.content.register.registerText
		val start = counter.selectionStart
		val end = counter.selectionEnd
		// Empty when nothing is selected (start equals end) or there is no text. A selection made
		// backwards starts after its end.
		return counter.text?.subSequence(minOf(start, end), maxOf(start, end))?.toString() ?: ""
	}


	override fun onFilePicked(uri: Uri) {
		lifecycleScope.launch(Dispatchers.IO) {
			writeToUri(uri)
		}
	}

	fun indexOfEncoding(encoding: String): Int {
		for ((index, charset) in resources.getStringArray(R.array.encoding_array).withIndex()) {
			if (charset == encoding) return index
		}
		// An encoding not in encoding_array maps to the index of UTF-8, so the array must contain
		// UTF-8 for this fallback to return.
		return indexOfEncoding("UTF-8")
	}

	fun getInputText(): String {
		return binding.content.register.registerText.text.toString()
	}

	fun isErrorShown(): Boolean {
		// A visible progress bar means a load is running. Callers get true plus a toast and skip
		// their action.
		val error = binding.content.register.progress.visibility == View.VISIBLE
		if (error) showMessage(R.string.toast_loading_error)
		return error
	}

	fun loadUri(uri: Uri) {
		// Loading state: the progress bar is shown and the fab hidden until loading ends.
		binding.content.register.progress.visibility = View.VISIBLE
		binding.content.fab.hide()
		lifecycleScope.launch {
			loadFromUri(uri)
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		applyLocaleWorkaround()
		// The rebuilt layout starts empty, so the last text is restored and counted again.
		binding.content.register.registerText.setText(lastText)
		submitBody(lastText)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
			window.navigationBarColor = ContextCompat.getColor(this, R.color.black_translucent)
		}
		// Captured before the layout is built so onResume can detect a later change.
		defaultNightMode = AppCompatDelegate.getDefaultNightMode()
		applyLocaleWorkaround()
		when (intent.action) {
			Intent.ACTION_SEND -> {
				if (intent.hasExtra(Intent.EXTRA_SUBJECT)) {
					intent.getStringExtra(Intent.EXTRA_SUBJECT)?.let {
						binding.content.register.registerTitle.let { textView ->
							title = it
							textView.text = it
							textView.visibility = if (isLegacyModeEnabled() && textView.text.isNotEmpty()) View.VISIBLE else View.GONE
						}
					}
				}
				// A stream takes priority over plain text. A missing or null extra closes the
				// screen.
				if (intent.hasExtra(Intent.EXTRA_STREAM)) {
					// API 33 adds the typed lookup, and older versions use the untyped one.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
					} else {
						intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
					}?.let {
						loadUri(it)
					} ?: finish()
				} else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
					intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
						lastText = it
						binding.content.register.registerText.setText(it)
						submitBody(lastText)
					} ?: finish()
				} else {
					finish()
				}
			}
			Intent.ACTION_VIEW -> {
				// Without data nothing is loaded and the screen stays open.
				intent.data?.let(::loadUri)
			}
			else -> finish()
		}
	}


	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.account, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.menu_more -> {
				val sheet = RegisterDialogFragment()
				val args = Bundle()
				// Offered only when bytes are loaded and not empty. Null counts as empty.
				args.putBoolean("character_encoding", (contentBytes?.isEmpty() ?: true).not())
				title?.takeIf { it.isNotEmpty() }?.let {
					args.putInt("icon_res_id", R.drawable.arrow_outward)
					args.putString("title", it)
				}
				sheet.arguments = args
				sheet.show(supportFragmentManager, "RegisterMOBSDF")
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun onResume() {
		super.onResume()
		val locale = defaultLocale
		refreshState()
		// A locale or night-mode change restarts the screen with the same intent. The return skips
		// styling views that are about to be discarded.
		if (locale != BaseApplication.loadLocale(this) || defaultNightMode != AppCompatDelegate.getDefaultNightMode()) {
			startActivity(intent)
			finish()
			return
		}

		binding.content.fab.let { fab ->
			fab.layoutParams = (fab.layoutParams as CoordinatorLayout.LayoutParams).apply {
				// Bottom-end when both preferences are on, bottom-center otherwise
				this.gravity = if (WorkUtils.getBooleanSetting(this@RegisterActivity, R.string.pref_key_premium, false) && WorkUtils.getDefaultPreferences(this@RegisterActivity).getBoolean(getString(R.string.pref_key_keep_screen_on), false)) {
					Gravity.END or Gravity.BOTTOM
				} else {
					Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
				}
			}
		}
		binding.content.let { inputViews ->
			updateCounter(inputViews.counter)
			refreshCount()
			inputViews.register.registerTitle.let { textView ->
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, loadTextScale() * textView.resources.getDimensionPixelSize(R.dimen.body_counter_text_size).toFloat())
				TextStyles.applyStyle(textView, countingFlags)
				if (isLegacyModeEnabled() && textView.text.isNotEmpty()) {
					textView.setVisibility(View.VISIBLE)
				} else {
					textView.setVisibility(View.GONE)
				}
			}
			inputViews.register.registerText.let { textView ->
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, loadTextScale() * textView.resources.getDimensionPixelSize(R.dimen.body_text_size).toFloat())
				// No extra spacing, only the stored multiplier.
				textView.setLineSpacing(0f, loadLineSpacing())
				TextStyles.applyStyle(textView, countingFlags)
			}
		}
	}

	override fun applyLocaleWorkaround() {
		super.applyLocaleWorkaround()
		// Rebuilds every view on each call, so the listeners, adapter and callbacks below must be
		// attached again to the new views.
		binding = DataBindingUtil.setContentView(this, R.layout.body_activity)
		setScreenName(R.string.title_register)
		onBackPressedDispatcher.addCallback(onBackPressedCallback)
		setSupportActionBar(binding.content.toolbar)
		setTitle("")
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding.content.counter.let {
			updateCounter(it)
		}
		// Swiping cannot open the drawer, and the encoding option opens it from code.
		binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		binding.encodingList.let {
			it.adapter = ArrayAdapter(
				this,
				android.R.layout.simple_list_item_single_choice,
				resources.getStringArray(R.array.charset_names)
			)
			// Single choice, so setItemChecked marks exactly one encoding.
			it.choiceMode = ListView.CHOICE_MODE_SINGLE
			it.onItemClickListener = RegisterItemClickListener(this)
		}
		binding.content.fab.setOnClickListener(ScreenClickListener(this, 4))
		// A fresh layout starts out of the loading state.
		binding.content.register.progress.visibility = View.GONE
		binding.content.register.registerText.setCustomSelectionActionModeCallback(ActionModeCallback(this, 1))
	}

	/** The text shown and counted. */
	var lastText = ""

	/** The opened file's text as decoded in the current encoding; it is the text shown. */
	var contentText: String by this::lastText

	/** The display name of the opened file. */
	var fileName: String? = null

	/** The title the text came with. */
	val noteTitle: String? get() = title

	/** The locale the screen was built with. */
	val defaultLocale: Locale? get() = locale

	/** Where the text can be printed; the sheet offers printing only then. */
	val defaultApp: PrintManager? get() = printManager

	/** The encoding of the user's settings. */
	fun getDefaultEncoding(): String = super.encodingName

	fun getIndexForEncoding(encoding: String): Int = indexOfEncoding(encoding)

	fun getInputBody(): String = getInputText()

	/** The app's night mode is read again from the settings, for the check in onResume. */
	fun refreshState() {
		getCountablePadApp().initDarkMode()
	}

	fun updateCounter(counter: ProgressGridBinding) = setupCountRows(counter)

	fun refreshCount() = refreshCounts()

	/** The line spacing multiplier of the text; no setting changes it, so it is 1. */
	fun loadLineSpacing() = 1.0f

	/** Records the screen for analytics. */
	fun setScreenName(nameResId: Int) {
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
			putString(FirebaseAnalytics.Param.SCREEN_NAME, getString(nameResId))
		})
	}

	/** The native ad shown in a closed sheet is used up, so the next one is requested. */
	fun onSheetDismissed() {
		loadPendingNativeAd()
	}

	/** Reads the opened file, detects its encoding and decodes it. */
	suspend fun loadFile(uri: Uri) = registerReadUriCoroutine(this, uri)

	suspend fun loadFromUri(uri: Uri) = openDocument(uri)

	/** Shows the loaded text under its title, or the file name when it has none, and counts it. */
	fun updateTitle(noteTitle: String?) {
		title = noteTitle ?: fileName
		applyCharset(encodingName)
	}

	/** Shows and counts the text decoded in the named encoding, which the drawer marks. */
	fun applyCharset(charsetName: String) {
		binding.content.register.registerText.text = lastText
		binding.encodingList.setItemChecked(indexOfEncoding(charsetName), true)
		submitBody(lastText)
	}

	/** The encoding the text is decoded in. */
	val charset: String get() = encodingName

	/** Decodes the bytes again in the encoding at this index of the drawer. */
	suspend fun decodeWithEncodingAt(index: Int) = charsetDecodeCoroutine(index, this)

	/** Keeps the title and text as the editor's draft. */
	fun saveDraft(title: String, body: String) {
		getCountablePadApp().updateTitle(title)
		getCountablePadApp().updateText(body)
	}

	/** Asks where to save the text as a file. */
	suspend fun saveAsFile() = openSaveAsPicker()

	/** Shares the text with its counts. */
	suspend fun shareText() = shareWithCounts()

	/** Prints the text, or saves it as a PDF named after the file. */
	suspend fun openWith() = registerPdfPathCoroutine(this)

	/** True, with a message, while the counts are still being computed. */
	fun isBlocked() = showProgressWarning()

	/** Keeps the text as a new note and closes the screen. */
	suspend fun register() = coroutineScope { runSuspendLambda<Any?>(RegisterSubmitTask(this@RegisterActivity, null)) }

	/** Writes the text to the file the user picked. */
	suspend fun writeToUri(uri: Uri) = coroutineScope { runSuspendLambda<Any?>(SaveTextToUriTask(this@RegisterActivity, uri, null)) }

	fun handleUri(uri: Uri, text: String) = writeTextToUri(uri, text)

	class RegisterDialogFragment : MoreOptionsFragment() {

		override fun createAdapter(): NativeAdAdapter {
			return NativeAdAdapter(requireContext(), RegisterDialogListener(this@RegisterDialogFragment))
		}

		override fun bindViews(binding: BottomSheetMoreOptionsBinding) {
			bindHeader()

			val items = mutableListOf<FolderListItem>()

			items.add(createAlternateOption())

			FolderListItem().apply {
				this.type = 2147483618
				// Each row's type doubles as its id.
				this.id = this.type
				this.data = ItemPayload().also {
					it.iconResId = R.drawable.upload
					it.labelResId = R.string.menu_load
				}
			}.let(items::add)

			FolderListItem().apply {
				this.type = 2147483645
				this.id = this.type
			}.let(items::add)

			FolderListItem().apply {
				this.type = 2147483617
				this.id = this.type
				this.data = ItemPayload().also {
					it.iconResId = R.drawable.share
					it.labelResId = R.string.menu_share
				}
			}.let(items::add)

			// Shown only when the host has a default app.
			if (hostActivity.defaultApp != null) {
				items.add(createDefaultOption())
			}

			arguments?.let { args ->
				if (args.getBoolean("character_encoding")) {
					FolderListItem().apply {
						this.type = 2147483611
						this.id = this.type
						this.data = ItemPayload().also {
							it.iconResId = R.drawable.character_encoding
							it.labelResId = R.string.menu_character_encoding
						}
					}.let(items::add)
				}
			}

			// Without premium, a separator and a native ad row are added at the end.
			if (!WorkUtils.getBooleanSetting(requireContext(), R.string.pref_key_premium, false)) {
				FolderListItem().apply {
					this.type = 2147483645
					this.id = this.type
				}.let(items::add)
				val ad = hostActivity.loadedNativeAd()
				FolderListItem().apply {
					this.type = 2147483631
					this.id = this.type
					this.data = ad
				}.let(items::add)
			}

			addItemsAndSubmit(items)
		}

		/**
		 * Throws if the sheet is detached or hosted by another activity.
		 */
		val hostActivity get() = requireActivity() as RegisterActivity

		override fun onDismiss(dialog: DialogInterface) {
			super.onDismiss(dialog)
			hostActivity.onSheetDismissed()
		}
	}
}

/** The shared-text layout's views under the names this screen gives them. */
val DrawerListBinding.drawerLayout: DrawerLayout get() = drawer
