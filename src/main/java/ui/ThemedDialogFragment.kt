/*
 * Builds its BottomSheetDialog with one fixed theme and, on API 26 and below, sets the navigation
 * bar color. It also assigns the inflater that subclasses use after calling super.onCreateDialog.
 */
package ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ThemedDialogFragment : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater

    /**
     * Final, so the theme always matches the one onCreateDialog passes to BottomSheetDialog.
     */
    final override fun getTheme(): Int {
        return 2131951913
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), 2131951913)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            // window is null-checked, so the color is skipped if the dialog has no window yet.
            dialog.window?.setNavigationBarColor(ContextCompat.getColor(requireContext(), 2131100460))
        }
        inflater = LayoutInflater.from(requireContext())
        return dialog
    }
}
