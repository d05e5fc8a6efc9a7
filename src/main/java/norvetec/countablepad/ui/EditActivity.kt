/*
 * Runs the note editor screen, with two text fields, a count grid, a toolbar with reader, undo and
 * redo items, and a bottom sheet of note actions. onCreate works out reader mode from the resolved
 * note id, the edit setting and any saved state. It then configures both fields and finally
 * launches beginEditing to fill them. Drafts are stored by onPause through saveNote when
 * isModified is set, while finish and the save item hide the keyboard and run saveAndLeave. finish
 * is overridden, so the base finish runs only through the companion's finishActivity and
 * superFinish. Undo and redo move entries between the UndoManager's two stacks and rewrite the
 * field that entry names.
 */
package norvetec.countablepad.ui

import executors.AdTemplates
import androidx.core.view.ViewCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.ScreenBackCallback
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import norvetec.countablepad.R
import app.binding.MainBottomBarBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import clicks.ClickableLinkMovement
import app.notes.Note
import prefs.PrefUtils
import app.editor.ActionModeCallback
import app.editor.DialogClickListener
import app.editor.EditDialogClickListener
import app.editor.EditBodyFocusListener
import app.editor.EditTextWatcher
import app.ads.BaseAdActivity
import ui.ItemOptionsDialog
import undo.UndoManager
import ui.itemAd
import ui.itemBottom
import ui.itemRestore
import ui.itemSecondary
import app.binding.ProgressGridBinding
import app.binding.DualEditBinding
import app.binding.AdTemplateBinding
import android.widget.EditText
import android.widget.FrameLayout
import app.notes.NotesViewModel
import android.text.util.Linkify
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.editor.SaveToUriCoroutine
import app.editor.autoSaveCoroutine
import app.editor.deleteNoteCoroutine
import app.editor.editBackgroundCoroutine
import app.editor.saveStateCoroutine
import app.editor.undoStateLogCoroutine
import app.notes.TextShareTask
import kotlinx.coroutines.CoroutineScope
import text.NoteTextProvider
import app.notes.BaseCountActivity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.style.CharacterStyle
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

class EditActivity : BaseCountActivity() {

	/**
	 * Assigned by setContentView in onCreate; every view lookup in this file goes through it, so
	 * none of them may run before that assignment.
	 */
	lateinit var binding: MainBottomBarBinding

	/**
	 * onPause and saveApplicationState both check this first: while it is false no draft is
	 * stored.
	 */
	var isModified = false

	var isLoaded = false

	// setReaderMode is the function below, so the setter takes another JVM name (as for isEditMode).
	@set:JvmName("assignReaderMode")
	var isReaderMode = false

	/**
	 * onPause clears every pending callback and message on it before starting the save, so queued
	 * work does not run after the pause.
	 */
	var handler: Handler? = null

	/**
	 * Picks which pin row the bottom sheet shows and is stored with the draft as 1 or 0.
	 */
	var isPinned = false

	/**
	 * Stays null until assigned (also through history); undo, redo and updateUndoRedoItems do
	 * nothing while it is null.
	 */
	var undoManager: UndoManager? = null

	/**
	 * Added to onBackPressedDispatcher in onCreate, so back presses reach it first.
	 */
	val backPressedCallback = ScreenBackCallback(this, 1)

	/**
	 * Starts true; onCreate applies it through setEditMode only while the edit setting is on, and
	 * onSaveInstanceState keeps it across recreation.
	 */
	@set:JvmName("assignEditMode")
	var isEditMode = true

	/** The note being edited; 0 for a new note. beginEditing sets it from resolveNoteId. */
	var noteId = 0

	// The names the editor's helpers in app/editor use for the fields above.
	var history: UndoManager?
		get() = undoManager
		set(value) {
			undoManager = value
		}
	var readerMode: Boolean
		get() = isReaderMode
		@JvmName("assignReaderModeField")
		set(value) {
			isReaderMode = value
		}
	var dirty: Boolean
		get() = isModified
		set(value) {
			isModified = value
		}
	var pendingChange: Boolean
		get() = isLoaded
		set(value) {
			isLoaded = value
		}
	var locked: Boolean
		get() = isPinned
		set(value) {
			isPinned = value
		}
	/**
	 * Read-only name for noteId.
	 */
	val id get() = noteId

	// The names this activity uses for members of its base classes.
	fun baseApplication() = getCountablePadApp()

	fun getViewModel() = getNoteViewModel()

	fun setupCounter(binding: ProgressGridBinding) = setupCountRows(binding)

	/** The body changed: its counts are computed again. */
	fun onBodyChanged(body: String) = submitBody(body)

	/** True, after a wait message, while the counts are still being computed. */
	fun isBusy() = showProgressWarning()

	/** The keyboard opens by itself unless the setting is off. */
	fun isKeyboardAutoShow() = isFeatureEnabled

	/**
	 * Multiplier applied to each field's base pixel text size in onCreate.
	 */
	fun getViewScale() = loadTextScale()

	/** The capitalization flag of the fields' input type. */
	fun getInputTypeFlags() = getScreenFlags()

	/** Links in the text are detected when the setting is on (the default). */
	fun getAutoLinkMask() = if (PrefUtils.getBoolean(this, R.string.detect_url_key, true)) Linkify.WEB_URLS else 0

	/** The line spacing multiplier of the body. */
	fun getLineSpacing() = 1.0f

	/** The sheet has shown the loaded native ad, so a fresh one is requested. */
	fun onMenuDismissed() = loadPendingNativeAd()

	/** The note is saved, deleted or was never loaded: the editor returns to the list. */
	suspend fun onSaveCompleted() = editBackgroundCoroutine(this)

	suspend fun finishEditing() = editBackgroundCoroutine(this)

	/** Deletes the note (confirmed in the edit sheet's delete dialog), its file with it, and leaves. */
	override fun deleteNote(noteId: Int) {
		// lifecycleScope is cancelled when the activity is destroyed, so a deletion still running
		// at that point stops.
		lifecycleScope.launch {
			deleteNoteCoroutine(noteId, this@EditActivity)
		}
	}

	/** Shares the title and the text. */
	suspend fun shareNote(title: String, text: String) = TextShareTask.share(text, title, this)

	/**
	 * The state is not used: every call runs the same undo-history step as onSaveInstanceState, on
	 * the IO dispatcher.
	 */
	override fun onVisibilityChanged(state: Int) {
		lifecycleScope.launch(Dispatchers.IO) {
			handleUndoStateLog(this@EditActivity, state)
		}
	}

	/**
	 * Reads the selection of textEdit; with no text it returns an empty string.
	 */
	override fun getSelectedText(): String {
		val editText = binding.content.textEdit
		// A selection dragged from 8 back to 3 has start 8 and end 3; min and max turn it into
		// substring(3, 8).
		editText.text?.let {
			// A selection made backwards starts after its end.
			return it.substring(minOf(editText.selectionStart, editText.selectionEnd), maxOf(editText.selectionStart, editText.selectionEnd))
		} ?: return ""
	}

	/**
	 * Starts on IO, but saveToUri switches to the main dispatcher to run the write step.
	 */
	override fun onFilePicked(uri: Uri) {
		lifecycleScope.launch(Dispatchers.IO) {
			saveToUri(this@EditActivity, uri)
		}
	}

	/**
	 * Does not close the screen: it hides the keyboard and starts saveAndLeave in GlobalScope,
	 * which keeps running after the activity is destroyed.
	 */
	override fun finish() {
		// With nothing focused a fresh View is used, whose window token is null.
		val view = currentFocus ?: View(this)
		(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
			.hideSoftInputFromWindow(view.windowToken, 0)
		GlobalScope.launch {
			saveAndLeave(this@EditActivity)
		}
	}

	/**
	 * The only path in this file to the base finish, reached from finishActivity.
	 */
	private fun superFinish() {
		super.finish()
	}

	/**
	 * textEdit holds the note body; getTitleText reads the other field.
	 */
	fun getNoteText(): String {
		return binding.content.textEdit.text.toString()
	}

	/**
	 * Defaults to true; when it is false, saved notes open in reader mode and onCreate never calls
	 * setEditMode.
	 */
	fun isEditAllowed(): Boolean {
		return PrefUtils.getDefault(this).getBoolean(getString(2131886380), true)
	}

	/**
	 * A missing note is compared as Note(0). A title mismatch returns true without reading any
	 * file; otherwise the note's file is read on IO and compared with text, a null fileName
	 * becoming an empty name.
	 */
	suspend fun hasChanged(title: String, text: String): Boolean {
		var note = getViewModel().getNote(noteId)
		if (note == null) {
			note = Note(0)
		}
		if (note.title != title) {
			return true
		}
		val savedText = note.fileName ?: ""
		val restored = withContext(Dispatchers.IO) {
			restoreNoteText(savedText, this@EditActivity)
		}
		return restored != text
	}

	/**
	 * The stored id wins when it is 1 or more: stored 5 gives 5 whatever the intent holds. Stored
	 * 0 with an intent extra of 7 gives 7, and stored 0 with no extra gives 0.
	 */
	fun resolveNoteId(): Int {
		val context: Context = baseApplication()
		val sharedPreferences = context.getSharedPreferences("name_word_countize_application", 0)
		val i = sharedPreferences.getInt(context.getString(2131886401), 0)
		// Without a stored note id, fall back to the one passed in the intent
		return if (1 > i && intent.hasExtra("norvetec.intent.extra.NOTE_ID")) {
			intent.getIntExtra("norvetec.intent.extra.NOTE_ID", i)
		} else {
			i
		}
	}

	/**
	 * Switches both fields between editable and view-only and updates the keyboard mode, the bars
	 * and the toolbar items to match.
	 */
	fun setEditMode(editMode: Boolean) {
		isEditMode = editMode
		// With auto-show off, the keyboard mode set in onCreate is left alone.
		if (isKeyboardAutoShow()) {
			window.setSoftInputMode((if (isEditMode) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE else WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}

		val editBody = binding.content.bodyEdit

		editBody.isFocusable = isEditMode
		editBody.isFocusableInTouchMode = isEditMode
		val sdkInt = Build.VERSION.SDK_INT
		// The screen-reader focus flag is set only on API 28 (P) and newer.
		if (sdkInt >= Build.VERSION_CODES.P) {
			ViewCompat.setScreenReaderFocusable(editBody, isEditMode)
		}
		editBody.isCursorVisible = isEditMode

		val editText = binding.content.textEdit
		editText.isFocusable = isEditMode
		editText.isFocusableInTouchMode = isEditMode
		if (sdkInt >= Build.VERSION_CODES.P) {
			ViewCompat.setScreenReaderFocusable(editText, isEditMode)
		}

		editText.isCursorVisible = isEditMode

		// In edit mode the bars are always hidden; out of it they follow the preference, which
		// defaults to false, so the bars show unless it is set.
		var hideBar = true
		if (!isEditMode) {
			hideBar = PrefUtils.getBoolean(this, 2131886408, false)
		}

		binding.bottomBar.visibility = if (hideBar) View.GONE else View.VISIBLE
		// The field container always takes the bottom bar's visibility.
		binding.content.container.visibility = binding.bottomBar.visibility

		// Items the menu lacks are skipped by the safe calls.
		binding.toolbar.menu?.let {
			it.findItem(R.id.reader)?.isVisible = !isEditMode

			it.findItem(R.id.undo)?.isVisible = isEditMode
			it.findItem(R.id.redo)?.isVisible = isEditMode
		}
	}

	/**
	 * In reader mode a null indicator lets the action bar use its theme's default up icon;
	 * otherwise a drawable tinted with the accent color replaces it, and if the drawable cannot be
	 * loaded the indicator is left unchanged.
	 */
	fun updateActionBarIcon() {
		supportActionBar?.let {
			if (isReaderMode) {
				it.setHomeAsUpIndicator(null)
			} else {
				val drawable = ContextCompat.getDrawable(this, 2131230849)
				if (drawable != null) {
					drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, R.color.accent), PorterDuff.Mode.SRC_IN)
					it.setHomeAsUpIndicator(drawable)
				}
			}
		}
	}

	/**
	 * Enabled and disabled items get different colors; an item without an icon is left unchanged.
	 */
	fun tintMenuItem(item: MenuItem, enabled: Boolean) {
		val colorRes = if (enabled) 2131100494 else 2131100495
		item.icon?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_IN)
	}

	/**
	 * Order matters: reader mode is decided before the window and layout are set up, the fields
	 * are configured next, and beginEditing is launched last, once watchers and listeners are
	 * attached.
	 */
	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// With auto-show off the keyboard starts hidden; with it on, reader mode below or
		// setEditMode decides.
		if (!isKeyboardAutoShow()) {
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}
		val sdkInt = Build.VERSION.SDK_INT
		// Only on API 26 (O) and lower is the navigation bar color set here.
		if (sdkInt <= Build.VERSION_CODES.O) {
			window.navigationBarColor = ContextCompat.getColor(this, 2131100459)
		}

		// This local shadows the noteId field, which is still 0 at this point.
		val noteId = resolveNoteId()

		// A saved note (id 4) with the edit setting off opens in reader mode; a new note (id 0)
		// never does. A saved state overrides both.
		var readerMode = noteId > 0 && !isEditAllowed()
		if (bundle != null) {
			readerMode = bundle.getBoolean("is_reader_mode", readerMode)
		}
		isReaderMode = readerMode
		// Reader mode hides the keyboard even when auto-show is on.
		if (readerMode && isKeyboardAutoShow()) {
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}

		super.setupWindow()

		binding = DataBindingUtil.setContentView(this, 2131492892)
		val container = binding.adViewContainer

		setupAdContainer(container, 2131886119)
		loadNativeAd(2131886121)

		onBackPressedDispatcher.addCallback(backPressedCallback)
		setSupportActionBar(binding.toolbar)
		// An empty title leaves the toolbar to the menu items and the up icon.
		title = ""
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		updateActionBarIcon()

		val counter = binding.counter
		setupCounter(counter)

		val editBody = binding.content.bodyEdit

		// The second field is set up only when isManuscriptPapersShown is true; otherwise it is
		// hidden and gets no watcher.
		if (isManuscriptPapersShown()) {
			editBody.visibility = View.VISIBLE
			editBody.isFocusable = !isReaderMode
			editBody.isFocusableInTouchMode = !isReaderMode
			if (sdkInt >= Build.VERSION_CODES.P) {
				ViewCompat.setScreenReaderFocusable(editBody, !isReaderMode)
			}
			editBody.isCursorVisible = !isReaderMode
			editBody.setHorizontallyScrolling(false)
			editBody.maxLines = Int.MAX_VALUE

			// Scale 1.2 on a 40 px base size gives 48 px; COMPLEX_UNIT_PX keeps the product from
			// being scaled again.
			editBody.setTextSize(TypedValue.COMPLEX_UNIT_PX, getViewScale() * editBody.resources.getDimensionPixelSize(2131166056))

			val inputFlags = getInputTypeFlags()
			// The flags are ORed in, so the field keeps its existing input class and flags.
			if (inputFlags > 0) {
				editBody.inputType = inputFlags or editBody.inputType
			}
			val linkMask = getAutoLinkMask()
			if (linkMask > 0) {
				editBody.autoLinkMask = linkMask
				// One movement method is created on first use and shared by both fields.
				if (ClickableLinkMovement.instance == null) {
					ClickableLinkMovement.instance = ClickableLinkMovement()
				}
				editBody.movementMethod = ClickableLinkMovement.instance!!
			}
			// The watcher's last argument is 0 for this field and 1 for textEdit.
			editBody.addTextChangedListener(EditTextWatcher(this, editBody, 0))
		} else {
			editBody.visibility = View.GONE
		}

		val editText = binding.content.textEdit

		editText.isFocusable = !isReaderMode
		editText.isFocusableInTouchMode = !isReaderMode
		if (sdkInt >= Build.VERSION_CODES.P) {
			ViewCompat.setScreenReaderFocusable(editText, !isReaderMode)
		}
		editText.isCursorVisible = !isReaderMode

		// Focus is requested only when the field is editable, so reader mode does not open the
		// keyboard.
		if (!isReaderMode) {
			editText.requestFocus()
		}
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getViewScale() * editText.resources.getDimensionPixelSize(2131166061))
		// No extra spacing, with the multiplier from getLineSpacing (1.0, so unchanged height).
		editText.setLineSpacing(0.0f, getLineSpacing())

		val inputFlags = getInputTypeFlags()
		if (inputFlags > 0) {
			editText.inputType = inputFlags or editText.inputType
			// Setting inputType can switch a TextView to single line when the multi-line flag is
			// missing; this restores multiple lines.
			editText.setSingleLine(false)
		}
		val linkMask = getAutoLinkMask()
		if (linkMask > 0) {
			editText.autoLinkMask = linkMask
			if (ClickableLinkMovement.instance == null) {
				ClickableLinkMovement.instance = ClickableLinkMovement()
			}
			editText.movementMethod = ClickableLinkMovement.instance!!
		}

		editText.addTextChangedListener(EditTextWatcher(this, editText, 1))
		editText.customSelectionActionModeCallback = ActionModeCallback(this, 0)

		// Outside reader mode the bars are hidden; in reader mode they follow the preference,
		// defaulting to shown.
		var hideBar = true
		if (isReaderMode) {
			hideBar = PrefUtils.getDefault(this).getBoolean(getString(2131886408), false)
		}

		binding.bottomBar.visibility = if (hideBar) View.GONE else View.VISIBLE

		val bottomBar = binding.content.container
		bottomBar.visibility = binding.bottomBar.visibility

		bottomBar.setOnClickListener(EditBodyFocusListener(this, 0))
		binding.content.emptyArea.setOnClickListener(EditBodyFocusListener(this, 1))

		// With the edit setting off, isEditMode keeps its initial true and the view state comes
		// from the reader-mode setup above.
		if (isEditAllowed()) {
			if (bundle != null) {
				setEditMode(bundle.getBoolean("is_edit_mode", isEditMode))
			} else {
				setEditMode(isEditMode)
			}
		}

		// Loading runs in lifecycleScope after every field is ready to receive text.
		lifecycleScope.launch {
			beginEditing(this@EditActivity, bundle)
		}
	}

	/**
	 * All three items get the accent or disabled tint; updateUndoRedoItems later re-tints undo and
	 * redo from the history.
	 */
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.toolbar_menu_edit, menu)

		menu.findItem(R.id.reader)?.let {
			it.icon?.colorFilter = PorterDuffColorFilter(
				ContextCompat.getColor(this, R.color.accent),
				PorterDuff.Mode.SRC_IN
			)
			// Edit setting on and isEditMode false shows the reader item; with the setting off, it
			// shows only in reader mode.
			it.isVisible = if (isEditAllowed()) !isEditMode else isReaderMode
		}

		menu.findItem(R.id.undo)?.let {
			it.icon?.colorFilter = PorterDuffColorFilter(
				ContextCompat.getColor(this, 2131100495),
				PorterDuff.Mode.SRC_IN
			)
			// Undo and redo show in the opposite cases from the reader item.
			it.isVisible = if (isEditAllowed()) isEditMode else !isReaderMode
		}

		menu.findItem(R.id.redo)?.let {
			it.icon?.colorFilter = PorterDuffColorFilter(
				ContextCompat.getColor(this, 2131100495),
				PorterDuff.Mode.SRC_IN
			)
			it.isVisible = if (isEditAllowed()) isEditMode else !isReaderMode
		}

		return true
	}

	/**
	 * Handles the reader, more, save, redo and undo items; anything else goes to the base class.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.reader -> {
				// The reader item leaves viewing: with the edit setting on it turns edit mode on,
				// otherwise it leaves reader mode.
				if (isEditAllowed()) {
					setEditMode(true)
				} else {
					setReaderMode(false)
				}
				return true
			}
			R.id.more -> {
				lifecycleScope.launch {
					showEditDialog(this@EditActivity)
				}
				return true
			}
			R.id.save -> {
				// Same keyboard step as finish, but the save runs in lifecycleScope rather than
				// GlobalScope.
				val view = currentFocus ?: View(this)
				(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
					.hideSoftInputFromWindow(view.windowToken, 0)

				lifecycleScope.launch {
					saveAndLeave(this@EditActivity)
				}
				return true
			}
			// Redo pops the newest entry from redoStack, pushes it onto undoStack and writes its
			// after text back into the field named by viewId.
			R.id.redo -> {
				val manager = undoManager
				if (manager != null) {
					val redoStack = manager.redoStack
					if (!redoStack.isEmpty()) {
						// isRedoing stays true while the field is rewritten and is reset to false
						// once the cursor is placed.
						manager.isRedoing = true
						val edit = redoStack.removeAt(redoStack.lastIndex)
						manager.undoStack.addLast(edit)
						val after = edit.after!!
						val text = manager.editTexts[edit.viewId]
						if (text != null) {
							val editable = text.text
							val end = after.end
							if (editable != null) {
								// Reapply the new text and drop styling spans other than links
								val before = edit.before
								// The before range (start, end) is replaced with after.text;
								// non-link styling spans inside the after range are then removed.
								editable.replace(before.start, before.end, after.text)
								val spans = editable.getSpans(after.start, end, CharacterStyle::class.java)
								for (style in spans) {
									if (style !is URLSpan) {
										editable.removeSpan(style)
									}
								}
							}
							text.requestFocus()
							// The cursor goes to after.end, the end of the text just put back.
							text.setSelection(end)
						}
						manager.isRedoing = false
					}
				}
				return true
			}
			// Undo pops the newest entry from undoStack, pushes it onto redoStack, and reverses it
			// in the field named by viewId.
			R.id.undo -> {
				val manager = undoManager
				if (manager != null) {
					val undoStack = manager.undoStack
					if (!undoStack.isEmpty()) {
						manager.isUndoing = true
						val edit = undoStack.removeAt(undoStack.lastIndex)
						manager.redoStack.addLast(edit)
						val after = edit.after!!
						val text = manager.editTexts[edit.viewId]
						if (text != null) {
							val editable = text.text
							val before = edit.before
							if (editable != null) {
								// Put the previous text back and drop styling spans other than links
								editable.replace(after.start, after.end, before.text)
								val spans = editable.getSpans(before.start, before.end, CharacterStyle::class.java)
								for (style in spans) {
									if (style !is URLSpan) {
										editable.removeSpan(style)
									}
								}
							}
							text.requestFocus()
							text.setSelection(before.end)
						}
						// The flag drops only after the replacement, span cleanup, focus and
						// cursor steps.
						manager.isUndoing = false
					}
				}
				return true
			}
			else -> {
				return super.onOptionsItemSelected(item)
			}
		}
	}

	/**
	 * A draft is stored only when the screen is not finishing (finish saves by its own path) and
	 * the text was modified.
	 */
	override fun onPause() {
		super.onPause()
		if (!isFinishing && isModified) {
			handler?.removeCallbacksAndMessages(null)
			// GlobalScope is used so the save is not cancelled if the activity is destroyed before
			// it completes.
			GlobalScope.launch {
				saveNote(this@EditActivity)
			}
		}
	}

	/**
	 * The two flags written here are read back by onCreate from its bundle.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		GlobalScope.launch {
			saveUndoHistory(this@EditActivity)
		}

		outState.putBoolean("is_reader_mode", isReaderMode)
		outState.putBoolean("is_edit_mode", isEditMode)

		super.onSaveInstanceState(outState)
	}

	/**
	 * Mirrors setEditMode for reader mode, with the opposite sense, and also refreshes the up
	 * icon.
	 */
	fun setReaderMode(readerMode: Boolean) {
		isReaderMode = readerMode
		if (isKeyboardAutoShow()) {
			window.setSoftInputMode((if (isReaderMode) WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE) or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		}

		val editBody = binding.content.bodyEdit

		editBody.isFocusable = !isReaderMode
		editBody.isFocusableInTouchMode = !isReaderMode
		val sdkInt = Build.VERSION.SDK_INT
		if (sdkInt >= Build.VERSION_CODES.P) {
			ViewCompat.setScreenReaderFocusable(editBody, !isReaderMode)
		}
		editBody.isCursorVisible = !isReaderMode

		val editText = binding.content.textEdit
		editText.isFocusable = !isReaderMode
		editText.isFocusableInTouchMode = !isReaderMode
		if (sdkInt >= Build.VERSION_CODES.P) {
			ViewCompat.setScreenReaderFocusable(editText, !isReaderMode)
		}
		editText.isCursorVisible = !isReaderMode

		// Outside reader mode the bars are hidden; in reader mode they follow the preference.
		var hideBar = true
		if (isReaderMode) {
			hideBar = PrefUtils.getBoolean(this, 2131886408, false)
		}

		binding.bottomBar.visibility = if (hideBar) View.GONE else View.VISIBLE
		binding.content.container.visibility = binding.bottomBar.visibility

		// Here the reader item shows only in reader mode, and undo and redo only outside it.
		binding.toolbar.menu.let {
			it.findItem(R.id.reader).isVisible = isReaderMode
			it.findItem(R.id.undo).isVisible = !isReaderMode
			it.findItem(R.id.redo).isVisible = !isReaderMode
		}

		updateActionBarIcon()
	}

	/**
	 * Save, history and menu helpers that take the activity as a parameter.
	 */
	companion object {

		/** Opens the note (or a new one) in the fields; the history is restored on recreation. */
		suspend fun beginEditing(activity: EditActivity, bundle: Bundle?) = activity.saveStateCoroutine(bundle)

		/** Saves the draft, then tells whether the fields differ from the stored note. */
		@JvmStatic
		suspend fun saveNote(activity: EditActivity): Boolean {
			// The draft is written first; only then are the fields compared with the stored note.
			persistNote(activity)
			return hasUnsavedChanges(activity)
		}

		/** Saves the note to the database, or deletes it when its text is empty, and leaves. */
		suspend fun saveAndLeave(activity: EditActivity) = activity.autoSaveCoroutine()

		/** Keeps the undo history across recreation. */
		suspend fun saveUndoHistory(activity: EditActivity) = activity.undoStateLogCoroutine()

		/**
		 * The state argument is ignored; the result matches saveUndoHistory.
		 */
		suspend fun handleUndoStateLog(activity: EditActivity, state: Int) = activity.undoStateLogCoroutine()

		/** Writes the text to the document the user picked. */
		suspend fun saveToUri(activity: EditActivity, uri: Uri) =
			withContext(Dispatchers.Main, SaveToUriCoroutine(activity, uri, null) as suspend CoroutineScope.() -> Any?)

		/** Reads the text of a note's file. */
		fun restoreNoteText(fileName: String, context: Context) = NoteTextProvider(fileName, context).run()

		/** Keeps the text, title, cursor and note of the editor as a draft (see BaseApplication). */
		@JvmStatic
		suspend fun persistNote(activity: EditActivity) = saveApplicationState(activity)

		// The names the editor's helpers in app/editor use for the functions below.
		@JvmStatic
		fun getEditorText(activity: EditActivity) = getTitleText(activity)

		/**
		 * Alias of updateUndoRedoItems.
		 */
		@JvmStatic
		fun refreshMenuState(activity: EditActivity) = updateUndoRedoItems(activity)

		/** The history is set up: the undo and redo items follow it. */
		@JvmStatic
		fun onHistoryReady(activity: EditActivity) = updateUndoRedoItems(activity)

		/**
		 * Enables and tints undo and redo from whether each stack has entries; with no manager, or
		 * either item missing from the menu, nothing changes.
		 */
		@JvmStatic
		fun updateUndoRedoItems(activity: EditActivity) {
			val manager = activity.undoManager
			if (manager != null) {
				val menu = activity.binding.toolbar.menu
				val undoItem = menu?.findItem(R.id.undo)
				val redoItem = menu?.findItem(R.id.redo)
				if (undoItem != null && redoItem != null) {
					val canUndo = !manager.undoStack.isEmpty()
					undoItem.isEnabled = canUndo
					activity.tintMenuItem(undoItem, canUndo)
					val canRedo = !manager.redoStack.isEmpty()
					redoItem.isEnabled = canRedo
					activity.tintMenuItem(redoItem, canRedo)
				}
			}
		}

		/**
		 * Closes the screen through the base finish, since finish itself only starts a save.
		 */
		@JvmStatic
		fun finishActivity(activity: EditActivity) {
			activity.superFinish()
		}

		/**
		 * Reads bodyEdit, the field hasUnsavedChanges and saveApplicationState treat as the title.
		 */
		@JvmStatic
		fun getTitleText(activity: EditActivity): String {
			return activity.binding.content.bodyEdit.text.toString()
		}

		/**
		 * Both fields are read on the main dispatcher because callers may run in the background;
		 * the comparison itself happens in hasChanged.
		 */
		@JvmStatic
		suspend fun hasUnsavedChanges(activity: EditActivity): Boolean {
			val title = withContext(Dispatchers.Main) { getTitleText(activity) }
			val text = withContext(Dispatchers.Main) { activity.getNoteText() }
			return activity.hasChanged(title, text)
		}

		/**
		 * Copies the editor state into the application object: text, cursor, title, note id,
		 * pinned flag, and the stored note's folder and color.
		 */
		@JvmStatic
		suspend fun saveApplicationState(activity: EditActivity) {
			// Nothing is stored unless the text was modified. Emptied text is stored too, with no
			// cursor position.
			if (!activity.isModified) {
				return
			}
			val application = activity.baseApplication()
			val text = withContext(Dispatchers.Main) { activity.getNoteText() }
			application.updateText(text)
			if (text.isEmpty()) {
				application.setPosition(-1)
			} else {
				val position = withContext(Dispatchers.Main) { activity.binding.content.textEdit.selectionEnd }
				// Cursor 12 is stored as is. Cursor 0 is stored only when textEdit has focus; an
				// unfocused field at 0 leaves the earlier position in place.
				if (position != 0) {
					application.setPosition(position)
				} else {
					val focused = withContext(Dispatchers.Main) { activity.binding.content.textEdit.hasFocus() }
					if (focused) {
						application.setPosition(position)
					}
				}
			}
			val title = withContext(Dispatchers.Main) { getTitleText(activity) }
			application.updateTitle(title)
			application.setNoteId(activity.noteId)
			application.setPinned(if (activity.isPinned) 1 else 0)
			val noteId = activity.noteId
			// The note is looked up on IO; a missing note gives Note(0)'s folder and color.
			val note = withContext(Dispatchers.IO) {
				activity.getViewModel().getNote(noteId) ?: Note(0)
			}
			application.setFolderId(note.folderId)
			application.setColor(note.color)
		}
	}

	/**
	 * Action sheet over the editor: each override decides whether its row shows and which
	 * EditDialogClickListener index handles it, reading editor state through editActivity(). It
	 * must be shown from an EditActivity, because editActivity casts the host activity.
	 */
	open class EditBottomSheet : ItemOptionsDialog() {

		final override fun setupAdItem() {
			val binding = getBinding()
			val context = requireContext()
			// The ad row is hidden when the preference is set; otherwise it is filled with the
			// host's loaded native ad, which may be null.
			val hidden = PrefUtils.getDefault(context).getBoolean(context.getString(2131886408), false)
			val itemAd = binding.itemAd
			if (hidden) {
				itemAd.container.visibility = View.GONE
			} else {
				itemAd.container.visibility = View.VISIBLE
				val templateView: TemplateView = itemAd.itemTemplateView
				val ad: NativeAd? = (requireActivity() as BaseAdActivity).loadedNativeAd()
				val templateType = PrefUtils.getAdTemplateType()
				AdTemplates.populateStyledTemplate(context, templateView, itemAd.adView, ad, templateType)
			}
		}

		/**
		 * The extra bottom row appears only when editing is allowed, the note text is not empty
		 * and edit mode is on; otherwise the base row setup runs.
		 */
		final override fun setupBottomItem() {
			val activity = editActivity()
			if (activity.isEditAllowed()
				&& activity.getNoteText().isNotEmpty()
				&& activity.isEditMode
			) {
				ItemOptionsDialog.setItemRow(
					getBinding().itemBottom,
					View.VISIBLE,
					2131886647,
					2131231044,
					EditDialogClickListener(this, 3)
				)
			} else {
				super.setupBottomItem()
			}
		}

		/**
		 * The delete row is always visible.
		 */
		final override fun setupDeleteItem() {
			ItemOptionsDialog.setItemRow(
				getBinding().itemSecondary,
				View.VISIBLE,
				2131886260,
				2131231084,
				EditDialogClickListener(this, 2)
			)
		}

		/**
		 * A pin row is always shown: its label, icon, flag and listener index (5 or 6) follow
		 * isPinned.
		 */
		final override fun hidePinItem() {
			if (editActivity().isPinned) {
				setupPinItem(
					View.VISIBLE,
					2131886768,
					2131230875,
					true,
					EditDialogClickListener(this, 5)
				)
			} else {
				setupPinItem(
					View.VISIBLE,
					2131886619,
					2131231066,
					false,
					EditDialogClickListener(this, 6)
				)
			}
		}

		/**
		 * The passed visibility and listener are ignored; the row shows only with text and a print
		 * manager.
		 */
		final override fun setupPrintItem(visibility: Int, listener: View.OnClickListener?) {
			if (isTextEmpty()) {
				super.setupPrintItem(View.GONE, null)
			} else {
				// Printing is offered only when the note has text and printing is available.
				if (editActivity().printManager != null) {
					super.setupPrintItem(View.VISIBLE, EditDialogClickListener(this, 1))
				} else {
					super.setupPrintItem(View.GONE, null)
				}
			}
		}

		/**
		 * The restore row needs the "is_edited" argument true, reader mode off and edit mode on;
		 * otherwise the base hides it.
		 */
		final override fun hideRestoreItem() {
			val arguments = arguments
			if (arguments != null && arguments.getBoolean("is_edited") && !editActivity().isReaderMode && editActivity().isEditMode) {
				ItemOptionsDialog.setItemRow(
					getBinding().itemRestore,
					View.VISIBLE,
					2131886282,
					2131231068,
					EditDialogClickListener(this, 4)
				)
				return
			}
			super.hideRestoreItem()
		}

		/**
		 * Once the sheet closes, the activity requests a fresh native ad.
		 */
		final override fun onDismiss(dialog: DialogInterface) {
			super.onDismiss(dialog)
			editActivity().onMenuDismissed()
		}

		/**
		 * Like print, send and share: the arguments are ignored and the row shows only when the
		 * note has text.
		 */
		final override fun setupSaveItem(visibility: Int, listener: View.OnClickListener?) {
			if (isTextEmpty()) {
				super.setupSaveItem(View.GONE, null)
			} else {
				super.setupSaveItem(
					View.VISIBLE,
					EditDialogClickListener(this, 0)
				)
			}
		}

		final override fun setupSendItem(visibility: Int, listener: View.OnClickListener?) {
			if (isTextEmpty()) {
				super.setupSendItem(View.GONE, null)
			} else {
				super.setupSendItem(View.VISIBLE, EditDialogClickListener(this, 7))
			}
		}

		final override fun setupShareItem(visibility: Int, listener: View.OnClickListener?) {
			if (isTextEmpty()) {
				super.setupShareItem(View.GONE, null)
			} else {
				super.setupShareItem(View.VISIBLE, EditDialogClickListener(this, 8))
			}
		}

		fun editActivity(): EditActivity {
			return requireActivity() as EditActivity
		}

		fun getEditActivity() = editActivity()

		/**
		 * Empty means textEdit has no characters; whitespace counts as text.
		 */
		fun isTextEmpty(): Boolean {
			return editActivity().getNoteText().length == 0
		}
	}

	/**
	 * Confirmation dialog whose positive button goes to DialogClickListener index 0.
	 */
	class ExitConfirmDialog : DialogFragment() {
		override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
			val builder = MaterialAlertDialogBuilder(requireContext())
			builder.setTitle(2131886229)
			builder.setMessage(2131886275)
			builder.setPositiveButton(2131886588, DialogClickListener(this, 0))
			// A null listener makes cancel just dismiss the dialog.
			builder.setNegativeButton(android.R.string.cancel, null)
			return builder.create()
		}
	}
}

/**
 * Private name for getNoteById, used by hasChanged and saveApplicationState.
 */
private suspend fun NotesViewModel.getNote(id: Int) = getNoteById(id)

// The names the editor gives the views of its layout (activity_edit, content_edit, counter).
val MainBottomBarBinding.adViewContainer: FrameLayout get() = container
/**
 * getNoteText, the selection, the draft cursor and the watcher with index 1 all use this field.
 */
val DualEditBinding.textEdit: EditText get() = nameInput
/**
 * Read as the title by getTitleText, and configured only when isManuscriptPapersShown is true.
 */
val DualEditBinding.bodyEdit: EditText get() = noteInput
val DualEditBinding.container: View get() = footer
val DualEditBinding.emptyArea: View get() = header
val AdTemplateBinding.itemTemplateView: TemplateView get() = adTemplate
