package app.main.actions

import androidx.preference.PreferenceManager
import app.notes.Note
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import np.NPFog

class BuildItemsTask(
    val activity: MainActivity,
    val notes: List<Note>?,
    val scrollToTop: Boolean
) {
    /**
     * Rows come out as an optional pinned header, the notes, a header where pinned notes end, and
     * a footer.
     */
    suspend fun run() {
        val items = ArrayList<Item>()
        var pinned = false
        val textScale = activity.loadTextScale()
        // Both sizes are dimension pixels times the saved scale, e.g. 20 px × 1.5 = 30.
        val titleSize = activity.resources.getDimensionPixelSize(R.dimen.default_find_product_title_text_size) * textScale
        val extraSize = textScale * activity.resources.getDimensionPixelSize(R.dimen.default_find_product_extra_text_small_size)
        val isManuscriptPapersShown = activity.isManuscriptPapersShown()
        val isWordsShown = activity.isWordsShown()
        val isBytesShown = activity.isBytesShown()
        val isLegacyMode = activity.isLegacyModeEnabled()
        val isShowDate = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(NPFog.d(2133822903)), true)
        if (notes != null) {
            for (note in notes) {
                // Only the first note decides whether the pinned header is added, so pinned notes
                // are expected to come first in notes.
                if (items.isEmpty()) {
                    if (note.pinned) {
                        pinned = true
                    }
                } else {
                    // The header is added only where a pinned note is followed by an unpinned one.
                    // The next note then sits on top, so the header goes in once.
                    if (!note.pinned) {
                        val last = items[items.lastIndex]
                        val data = last.data
                        if (data is Note) {
                            if (data.pinned) {
                                // Group header between the pinned notes and the rest
                                val separator = Item(id = 2147483644, type = 2147483644)
                                val info = GroupHeaderData().apply {
                                    title = activity.getString(NPFog.d(2133823212))
                                    textSizeLittle = titleSize
                                }
                                separator.data = info
                                items.add(separator)
                            }
                        }
                    }
                }
                val item = Item().apply {
                    id = note.id
                    val pattern = activity.getString(NPFog.d(2133823220))
                    activity.getBaseApplication()
                    val locale = BaseApplication.getLocale(activity)
                    // Writes the updatedAt date, formatted with the app locale, into
                    // formattedUpdatedAt on the note itself.
                    note.formattedUpdatedAt = SimpleDateFormat(pattern, locale).format(Date(note.updatedAt))
                    data = note
                    textSizeLittle = titleSize
                    textSizeMedium = extraSize
                    isShowManuscriptPapers = isManuscriptPapersShown
                    this.isShowWords = isWordsShown
                    isShowBytes = isBytesShown
                    isTitleShow = isLegacyMode
                    this.isShowDate = isShowDate
                }
                items.add(item)
            }
        }
        // The footer goes in only when there are rows, so null or empty notes produce an empty
        // list.
        if (!items.isEmpty()) {
            // Footer row at the end of the list
            items.add(Item(id = 2147483646, type = 2147483646))
        }
        // Inserted at index 0 after everything else, so it sits above the first pinned note.
        if (pinned) {
            // Group header above the pinned notes
            val pinnedHeader = Item(id = 2147483644, type = 2147483644)
            val info = GroupHeaderData().apply {
                title = activity.getString(NPFog.d(2133823228))
                textSizeLittle = titleSize
            }
            pinnedHeader.data = info
            items.add(0, pinnedHeader)
        }
        // The adapter is updated on Main.
        withContext(Dispatchers.Main) { UpdateAdapterTask(activity, items, scrollToTop).run() }
    }
}
