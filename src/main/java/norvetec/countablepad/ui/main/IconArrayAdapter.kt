/*
 * Shows each array entry as a text row whose leading icon is an add icon at position 0 and a
 * folder icon at every other position; the base ArrayAdapter inflates or reuses the row, and this
 * class only restyles its item_text view.
 */
package norvetec.countablepad.ui.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import norvetec.countablepad.R

class IconArrayAdapter<T : Any>(context: Context, resource: Int, objects: Array<out T?>) : ArrayAdapter<T?>(
    context, resource, objects
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = super.getView(position, convertView, parent)
        // The !! makes a row layout without an item_text TextView fail at once.
        val optionText = view.findViewById<TextView>(R.id.item_text)!!

        // Set the text
        optionText.text = getItem(position) as CharSequence?

        // Set the icon
        optionText.setCompoundDrawablesWithIntrinsicBounds(
            if ((position == 0)) R.drawable.ic_baseline_add_24 else R.drawable.ic_baseline_folder_24,
            0, 0, 0
        )
        return view
    }
}
