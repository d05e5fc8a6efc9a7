/*
 * Prepares the folder name screen: it picks the name, binds the folder, sets the title by whether
 * the id is 0, and asks for focus on the input with the keyboard.
 */
package app.folder.edit

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.persistence.dao.FolderEntity
import norvetec.countablepad.ui.folder.FolderNameActivity
import norvetec.countablepad.ui.folder.initialFocusField
import norvetec.countablepad.ui.folder.input
import np.NPFog

fun FolderNameActivity.initFolderName(savedInstanceState: Bundle?, folder: FolderEntity) {
    // A name kept in the saved state wins; a new folder otherwise gets the default name.
    folder.name = savedInstanceState?.getString("name") ?: (if (folder.id == 0) getString(NPFog.d(2133823056)) else folder.name)
    binding.input.folder = folder
    // invalidateAll makes the binding re-read all bound values, so the name just set shows at
    // once.
    binding.input.invalidateAll()
    setTitle(if (folder.id == 0) 2131886248 else 2131886654)
    // Posted so focus is requested after the current main-thread work; the delay applies only to a
    // new folder without saved state.
    Handler(Looper.getMainLooper()).post { showKeyboard(binding.input.initialFocusField(), delay = folder.id == 0 && savedInstanceState == null) }
}
