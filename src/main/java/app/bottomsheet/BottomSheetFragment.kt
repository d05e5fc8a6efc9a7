/*
 * Base class for the app's bottom sheets. It fixes the dialog theme, creates the BottomSheetDialog
 * and keeps a LayoutInflater that subclasses can use once super.onCreateDialog has run. The
 * companion builds shared list rows whose key mirrors their id.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import norvetec.countablepad.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import model.FolderListItem

open class BottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater

    @StyleRes
    final override fun getTheme(): Int = R.style.App_BottomSheetDialogTheme

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        inflater = LayoutInflater.from(requireContext())
        // theme here is the value returned by getTheme above, so every subclass dialog uses the
        // same style.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // On API levels up to O, the navigation bar is tinted with colorSurface; newer levels keep
        // the window's default.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            val window = dialog.window
            if (window != null) {
                // Color the navigation bar from the theme attribute
                val value = TypedValue()
                // resolveRefs is true, so value.data holds the resolved color rather than a
                // reference to it.
                requireContext().theme.resolveAttribute(R.attr.colorSurface, value, true)
                window.navigationBarColor = value.data
            }
        }
        return dialog
    }

    companion object {
        /** An empty row that spaces the rows around it. */
        @JvmStatic
        fun spacer(): FolderListItem = FolderListItem().apply {
            id = 2147483643
            key = id
        }

        /** The row that asks the user to review the app. */
        @JvmStatic
        fun reviewItem(): FolderListItem = FolderListItem().apply {
            id = 2147483627
            key = id
            payload = ItemPayload().apply {
                iconRes = R.drawable.ic_rate_review
                labelRes = R.string.rate_app
            }
        }
    }
}
