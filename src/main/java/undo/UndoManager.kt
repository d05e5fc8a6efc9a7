/*
 * Records each text change through a pair of callbacks. beforeTextChanged captures the text about
 * to be replaced, and onTextChanged captures what replaced it and pushes the completed edit onto
 * the undo stack. Both stacks can be written to the default preferences as JSON and read back
 * later.
 */
package undo

import android.content.Context
import android.widget.EditText
import app.work.WorkUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * The editor's undo and redo history. Each edit keeps the range and text before and after one
 * change of a field; the field is named by its key in editTexts ("title" or "body"). The
 * EditTextWatcher of each field reports its changes here, and EditActivity's undo and redo
 * menu items replay them.
 */
class UndoManager {

	/**
	 * Covers the characters from start up to but not including end, and text holds exactly those
	 * characters.
	 */
	class Range(@JvmField val start: Int, @JvmField val end: Int, @JvmField val text: CharSequence)

	class Edit(@JvmField val viewId: String, @JvmField val before: Range) {
		@JvmField
		var after: Range? = null
	}

	val editTexts = HashMap<String, EditText>()
	val undoStack = ArrayDeque<Edit>()
	val redoStack = ArrayDeque<Edit>()

	/** True while an undo or redo changes the text, so that change is not recorded. */
	var isUndoing = false
	var isRedoing = false

	/**
	 * Holds the before half of an edit between the two callbacks of one change; onTextChanged
	 * always clears it.
	 */
	private var pending: Edit? = null

	// The names the editor's coroutines use for the two stacks.
	val undos get() = undoStack
	val redos get() = redoStack

	fun beforeTextChanged(key: String, editText: EditText, s: CharSequence?, start: Int, count: Int) {
		if (isUndoing || isRedoing || s == null) {
			return
		}
		// Here count is how many characters are about to be replaced, so replacing cat at index 4
		// records Range(4, 7, "cat").
		pending = Edit(key, Range(start, start + count, s.subSequence(start, start + count).toString()))
	}

	/** A new edit clears the redo stack. */
	fun onTextChanged(key: String, editText: EditText, s: CharSequence?, start: Int, count: Int) {
		val edit = pending ?: return
		pending = null
		// An edit that began in one field is dropped if the next change reports a different key.
		if (s == null || edit.viewId != key) {
			return
		}
		// Now count is how many characters were inserted, so typing dog! over cat at index 4
		// records Range(4, 8, "dog!").
		edit.after = Range(start, start + count, s.subSequence(start, start + count).toString())
		undoStack.addLast(edit)
		redoStack.clear()
	}

	/** Stores both stacks as JSON in the preferences and returns that JSON. */
	fun saveToPreferences(context: Context): String? {
		val json = JSONObject().put(UNDO, toJson(undoStack)).put(REDO, toJson(redoStack)).toString()
		// apply writes to disk in the background, but the returned JSON is the same text and is
		// available at once.
		WorkUtils.getDefaultPreferences(context).edit().putString(PREF_KEY, json).apply()
		return json
	}

	/** Reads back what saveToPreferences stored; nothing changes when nothing was stored. */
	fun restore(context: Context) {
		// getJSONArray throws if either key is missing from the stored JSON.
		val json = WorkUtils.getDefaultPreferences(context).getString(PREF_KEY, null) ?: return
		val root = JSONObject(json)
		fromJson(root.getJSONArray(UNDO), undoStack)
		fromJson(root.getJSONArray(REDO), redoStack)
	}

	private fun toJson(stack: ArrayDeque<Edit>): JSONArray {
		val array = JSONArray()
		for (edit in stack) {
			// Every edit this class pushes gets its after range before it is added, which the !!
			// here relies on.
			array.put(JSONObject().put("id", edit.viewId).put("before", toJson(edit.before)).put("after", toJson(edit.after!!)))
		}
		return array
	}

	private fun toJson(range: Range) = JSONObject().put("start", range.start).put("end", range.end).put("text", range.text.toString())

	private fun fromJson(array: JSONArray, stack: ArrayDeque<Edit>) {
		// Restoring replaces the stack's contents instead of adding to them.
		stack.clear()
		for (i in 0 until array.length()) {
			val item = array.getJSONObject(i)
			val edit = Edit(item.getString("id"), range(item.getJSONObject("before")))
			edit.after = range(item.getJSONObject("after"))
			stack.addLast(edit)
		}
	}

	private fun range(item: JSONObject) = Range(item.getInt("start"), item.getInt("end"), item.getString("text"))

	companion object {
		const val PREF_KEY = "undo_history"
		private const val UNDO = "undo"
		private const val REDO = "redo"
	}
}
