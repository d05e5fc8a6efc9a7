package app.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import norvetec.countablepad.R
import J2.l_2
import J2.m_2

open class BottomSheetFragment : m_2() {

    lateinit var inflater: LayoutInflater

    @StyleRes
    final override fun getTheme(): Int = R.style.App_BottomSheetDialogTheme

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assigned before the dialog is built so subclasses can inflate views once
        // super.onCreateDialog returns; reading it earlier throws.
        inflater = LayoutInflater.from(requireContext())
        val dialog = l_2(requireContext(), theme)
        // Applied only on API 26 and below; newer versions keep the theme's own bar color.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val window = dialog.window
            if (window != null) {
                // Color the navigation bar from the theme attribute
                val value = TypedValue()
                requireContext().theme.resolveAttribute(R.attr.colorSurface, value, true)
                window.navigationBarColor = value.data
            }
        }
        return dialog
    }

}
