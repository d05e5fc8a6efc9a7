package norvetec.countablepad.ui.main

import app.bottomsheet.OptionsListener

/**
 * The navigation sheet's row listener. Its rows (all notes, colours, folders, new folder) handle their taps
 * themselves and reach the sheet, and through it the activity, here.
 */
class CheckableItemListener(val sheet: MainActivity.ItemPickerSheetFragment) : OptionsListener
