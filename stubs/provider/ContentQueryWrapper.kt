// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (private, and not in the served core 1.6): queries
// a font provider and releases its client.
package provider

import android.database.Cursor
import android.net.Uri

interface ContentQueryWrapper {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
