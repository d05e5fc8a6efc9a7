/*
 * Handles the choices of the register screen's more-options sheet. Each handled choice reaches
 * RegisterActivity through hostActivity and starts any suspending work in the activity's lifecycle
 * scope, so that work goes on after the sheet is dismissed. The sheet is then dismissed whatever
 * the choice did. Other choices are left empty.
 */
package norvetec.countablepad.ui

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.bottomsheet.OptionsListener

class RegisterDialogListener(private val dialog: RegisterActivity.RegisterDialogFragment) : OptionsListener {

	override fun onEdit() {
	}

	override fun onLoad() {
		val activity = dialog.hostActivity
		activity.lifecycleScope.launch {
			activity.saveAsFile()
		}
		dialog.dismiss()
	}

	override fun onPrint() {
	}

	override fun onCharacterEncoding() {
		val activity = dialog.hostActivity
		if (!activity.isErrorShown()) {
			val binding = activity.binding
			var encoding = activity.encodingName
			// The drawer is unlocked only when no encoding name is set, and then the default
			// encoding is marked instead.
			if (encoding.isEmpty()) {
				binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
				encoding = activity.getDefaultEncoding()
			}
			// An encoding missing from the list marks UTF-8's row.
			binding.encodingList.setItemChecked(activity.indexOfEncoding(encoding), true)
			binding.drawerLayout.openDrawer(GravityCompat.END)
		}
		dialog.dismiss()
	}

	override fun onShare() {
		val activity = dialog.hostActivity
		activity.lifecycleScope.launch {
			activity.shareText()
		}
		dialog.dismiss()
	}

	override fun onInfo() {
	}

	override fun onItemSelected(position: Int) {
	}

	override fun onRegister() {
		dialog.hostActivity.let {
			// Loading is checked first, so at most one warning message appears.
			if (!it.isErrorShown() && !it.isBlocked()) {
				it.lifecycleScope.launch {
					it.register()
				}
			}
		}
		dialog.dismiss()
	}

	override fun onFind() {
	}

	override fun onDelete() {
	}

	override fun onCopy() {
	}

	override fun onOpenWith() {
		dialog.hostActivity.let {
			it.lifecycleScope.launch {
				it.openWith()
			}
		}
		dialog.dismiss()
	}
}
