/*
 * Adapts a plain lambda to a lifecycle Observer, so folder live data can drive it directly.
 */
package folders

import androidx.lifecycle.Observer
import app.persistence.dao.FolderEntity

/** Hands each folder the live data delivers to the given callback. */
class FolderObserver(private val callback: (FolderEntity) -> Unit) : Observer<FolderEntity> {
    override fun onChanged(value: FolderEntity) {
        callback(value)
    }
}
