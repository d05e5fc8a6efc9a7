/*
 * Turns a tap on a list item into a call to selectEncoding with the item's position. The call runs
 * as a coroutine in the activity's lifecycle scope, so it stops if the activity is destroyed.
 */
package app.register

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import norvetec.countablepad.ui.RegisterActivity
import kotlinx.coroutines.launch

class RegisterItemClickListener(private val owner: RegisterActivity): AdapterView.OnItemClickListener {

    override fun onItemClick( parent: AdapterView<*>,
                              view: View,
                              position: Int,
                              @Suppress("unused_parameter") id: Long) {
        // Each tap launches its own coroutine, and earlier ones are not cancelled.
        owner.lifecycleScope.launch {
            owner.selectEncoding( position)
        }
    }
}
