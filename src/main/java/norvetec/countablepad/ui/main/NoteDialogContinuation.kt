/*
 * Builds the arguments for a note's menu sheet and then shows it: the note's color text is matched
 * to a color resource for the palette icon, an empty title falls back to the sentence, and the
 * folder id and folder name are looked up on the IO dispatcher before the sheet is shown.
 */
package norvetec.countablepad.ui.main

import android.os.Bundle
import norvetec.countablepad.R
import folders.FolderNameLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notes.Note
import np.NPFog
import app.notes.NoteFolderIdLookup

class NoteDialogContinuation(
    private val activity: MainActivity,
    private val note: Note
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val menu = MainActivity.MenuSheetFragment()

        val args = Bundle()
        args.putInt("id", note.id)

        val noteColor = note.color

        // Matches the stored color text against string resources; no match yields 0, which selects
        // the plain palette icon below.
        val iconColorResId = when (noteColor) {
            activity.getString(R.string.dark_gray) -> R.color.dark_gray
            activity.getString(R.string.picker_blue) -> R.color.blue
            activity.getString(NPFog.d(2133822620)) -> R.color.gray
            activity.getString(R.string.picker_deep_orange) -> R.color.deep_orange
            activity.getString(R.string.picker_green) -> R.color.green
            activity.getString(R.string.picker_red) -> R.color.red
            activity.getString(R.string.picker_teal) -> R.color.teal
            activity.getString(R.string.picker_yellow) -> R.color.yellow
            activity.getString(R.string.white) -> R.color.white
            activity.getString(R.string.picker_black) -> R.color.black
            activity.getString(R.string.picker_amber) -> R.color.amber
            else -> 0
        }

        val paletteResId = if (iconColorResId == 0) {
            R.drawable.ic_baseline_palette_24
        } else {
            // Only a matched color puts icon_color_res_id in the arguments, so the sheet gets that
            // key only together with the tinted icon.
            args.putInt("icon_color_res_id", iconColorResId)
            R.drawable.ic_baseline_palette_24_with_color
        }
        args.putInt("icon_res_id", paletteResId)

        var title = note.title
        if (title.isEmpty()) {
            // An empty title uses the sentence instead, and a null sentence becomes an empty
            // string.
            title = note.sentence ?: ""
        }
        args.putString("title", title)

        // NoteFolderIdLookup runs on the IO dispatcher; a result of 0 is treated as no folder and
        // skips the name lookup.
        val id = withContext(
            Dispatchers.IO,
            NoteFolderIdLookup(
                activity.getNoteViewModel(),
                note.id
            )
        )

        val folderName: String
        if (id == 0) {
            folderName = activity.getString(R.string.no_folder)
        }
        else {
            folderName = withContext(Dispatchers.IO, FolderNameLookup(activity.folderRepository, id))
        }
        args.putString("subtitle", folderName)
        args.putBoolean("is_pinned", note.pin)


        menu.setArguments(args)
        // Shown only after both lookups finish, so every argument is set before show.
        menu.show(activity.getSupportFragmentManager(), "NoteMOBSDF")
    }
}
