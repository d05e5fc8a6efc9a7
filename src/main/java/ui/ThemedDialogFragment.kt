package ui

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import J2.l_2
import J2.m_2

open class ThemedDialogFragment : m_2() {
    lateinit var inflater: LayoutInflater

    /**
     * Final, so the theme always matches the one onCreateDialog passes to l_2.
     */
    final override fun getTheme(): Int {
        return 2131951913
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = l_2(requireContext(), 2131951913)
        // The navigation bar color is set only on API 26 and below.
        if (Build.VERSION.SDK_INT <= 26) {
            dialog.window?.setNavigationBarColor(H.e_2.getColor(requireContext(), 2131100460))
        }
        // Uninitialized until this line runs, so subclasses must call super first.
        inflater = LayoutInflater.from(requireContext())
        return dialog
    }
}
