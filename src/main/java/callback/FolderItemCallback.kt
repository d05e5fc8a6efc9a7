package callback

import android.app.Activity
import app.folder.edit.ActivityHolder

/** Gives the folder list's rows (kind 24) their screen. */
class FolderItemCallback(override val activity: Activity, private val kind: Int) : ActivityHolder
