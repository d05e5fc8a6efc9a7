/*
 * Builds a view model chosen by kind alone and casts it unchecked to T, so each caller must pair a
 * kind with the class it asks for, or a later use throws ClassCastException.
 */
package app.folder.edit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.notes.NotesViewModel

/**
 * Creates the view models of an activity: kind 0 the folder repository, any other kind the notes
 * view model. Both keep the application context, which outlives the activity.
 */
class ViewModelFactory(private val context: Context, private val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (if (kind == 0) FolderRepository(context.applicationContext) else NotesViewModel(context.applicationContext)) as T
}
