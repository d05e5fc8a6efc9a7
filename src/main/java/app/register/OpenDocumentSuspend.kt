/*
 * Opens a document by URI in the register screen. It reads the document off the main thread
 * through loadFile, works out its display name, then refreshes the title, the checked encoding and
 * the screen's controls. The view changes come only after loading, so the progress indicator stays
 * up until the file has been read.
 */
package app.register

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import norvetec.countablepad.ui.RegisterActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegisterActivity.openDocument(uri: Uri) {
    // The file is read on the IO dispatcher, and the code after it resumes on the caller's
    // context, so the view updates below run there.
    withContext(Dispatchers.IO) { loadFile(uri) }

    // Resolve the display name of the opened document
    val name = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            // A null cursor or an empty result leaves the name null.
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.let { cursor ->
                    val displayName = if (cursor.moveToFirst())
                        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    else null
                    // The cursor is closed after the name is read, whether or not it had a row.
                    cursor.close()
                    displayName
                }
        }
        // A file URI uses its last path segment as the name, and a URI without a path gives null.
        ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).name }
        else -> null
    }

    // The name is stored even when null, so it always replaces the earlier file name.
    fileName = name

    val currentTitle = noteTitle
    val enc = encodingName

    // noteTitle is read once, after loading, so the toolbar title and registerTitle show the same
    // text.
    updateTitle(currentTitle)
    val idx = getIndexForEncoding(enc)
    binding.encodingList.setItemChecked(idx, true)

    binding.content.register.registerTitle.text = currentTitle
    binding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    binding.content.register.progress.visibility = View.GONE
    binding.content.fab.show()
}
