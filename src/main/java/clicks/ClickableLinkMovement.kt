/*
 * Adds nothing to LinkMovementMethod; the shared instance sits in a static field that stays null
 * until something assigns it.
 */
package clicks

import android.text.method.LinkMovementMethod

/**
 * The movement method of the editor's fields when links are detected: links in the text can be
 * tapped. EditActivity creates one instance and shares it between its fields.
 */
class ClickableLinkMovement : LinkMovementMethod() {

	companion object {
		@JvmField
		var instance: ClickableLinkMovement? = null
	}
}
