/*
 * Gives activities lazily created note and folder view models and reads editor preferences: the
 * capitalization input flag, a feature switch and the text scale. The two ViewModelLazy fields
 * draw their store, factory and creation extras from ViewModelSupplier indexes, so each model is
 * built on first access through its getter. loadTextScale both reads and rewrites preferences,
 * turning a one-off string scale into the stored integer size.
 */
package app.billing

import android.text.InputType
import androidx.lifecycle.ViewModelLazy
import app.folder.edit.FolderRepository
import app.notes.NotesViewModel
import app.work.WorkUtils
import norvetec.countablepad.R
import np.NPFog

abstract class ThemedBaseActivity : BaseBillingActivity() {
    @JvmField
    val noteViewModel: ViewModelLazy<NotesViewModel>
    @JvmField
    val settingsViewModel: ViewModelLazy<FolderRepository>


    init {
        // Producer order is store, factory, extras: index 2 gives viewModelStore, 1 a
        // ViewModelFactory and 3 the default extras. Swapping them breaks the unchecked casts in
        // ViewModelSupplier.
        noteViewModel = ViewModelLazy(
            NotesViewModel::class,
            ViewModelSupplier(this, 2),
            ViewModelSupplier(this, 1),
            ViewModelSupplier(this, 3)
        )
        // Same pattern with indexes 4, 0 and 5, so both models live in the activity's one
        // viewModelStore.
        settingsViewModel = ViewModelLazy(
            FolderRepository::class,
            ViewModelSupplier(this, 4),
            ViewModelSupplier(this, 0),
            ViewModelSupplier(this, 5)
        )
    }

    // Returns the input-type capitalization flag chosen in the preferences.
    fun getScreenFlags(): Int {
        val settingsPref = WorkUtils.getDefaultPreferences(this)
        val actualFlagReport: String
        // When the boolean preference is off or unset, the stored string is ignored and the
        // resource default is used. A missing string falls back to that same default.
        if (!settingsPref.getBoolean(getString(NPFog.d(2133822889)), false)) {
            actualFlagReport = getString(2131886151)
        } else {
            actualFlagReport = WorkUtils.getDefaultPreferences(this)
                .getString(getString(NPFog.d(2133822967)), null)
                ?: getString(2131886151)
        }

        // A value matching none of the three strings yields 0, meaning no capitalization flag.
        var res = 0
        if (actualFlagReport == getString(NPFog.d(2133822632))) {
            res = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        } else if (actualFlagReport == getString(NPFog.d(2133822635))) {
            res = InputType.TYPE_TEXT_FLAG_CAP_WORDS
        } else if (actualFlagReport == getString(NPFog.d(2133822631))) {
            res = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        return res

    }

    fun getSettingsViewModel(): FolderRepository {
        return settingsViewModel.value
    }

    fun getNoteViewModel(): NotesViewModel {
        return noteViewModel.value
    }

    val isFeatureEnabled: Boolean
        get() = WorkUtils.getDefaultPreferences(this)
            .getBoolean(getString(NPFog.d(2133822933)), true)

    /**
     * Loads the text scale from preferences, falling back to the integer text size
     * preference, then stores it back as the integer preference.
     */
    fun loadTextScale(): Float {
        val scaleKey = NPFog.d(2133822929)
        val keyValue = WorkUtils.getStringSetting(this, getString(scaleKey), "invalid")
        val scale = if (keyValue == getString(NPFog.d(2133823114))) {
            0.6f
        } else if (keyValue == getString(NPFog.d(2133823113))) {
            0.8f
        } else if (keyValue == getString(NPFog.d(2133823115))) {
            0.9f
        } else if (keyValue == getString(NPFog.d(2133823112))) {
            1.0f
        } else if (keyValue == getString(NPFog.d(2133823110))) {
            1.1f
        } else if (keyValue == getString(NPFog.d(2133823109))) {
            1.3f
        } else if (keyValue == getString(NPFog.d(2133823108))) {
            1.4f
        } else if (keyValue == getString(NPFog.d(2133823111))) {
            1.5f
        } else {
            // Fallback from the stored integer: a size of 5 gives 5 / 10 + 0.5 = 1.0.
            val settings =
                WorkUtils.getDefaultPreferences(this)
            val defaultVal = resources.getInteger(R.integer.text_size_default)
            settings.getInt(
                getString(R.string.pref_key_text_size),
                defaultVal
            ) / 10.0f + 0.5f
        }


        val intVal =
            (scale * 10).toInt() - 5 // Inverse of the mapping above
        WorkUtils.getDefaultPreferences(this)
            .edit().putInt(getString(R.string.pref_key_text_size), intVal).apply()
        // Resetting the string key makes later calls use the integer branch. For example, a scale
        // of 1.5 is stored as 15 - 5 = 10.
        WorkUtils.getDefaultPreferences(this)
            .edit().putString(getString(scaleKey), "invalid").apply()

        return scale

    }
}
