/*
 * Extends NativeAdAdapter to draw four fixed folder rows of a navigation list from
 * CheckableItemData payloads, and passes every other view type to the parent. onCreateViewHolder
 * gives these four types one data-bound layout in a TotalViewHolder. onBindViewHolder fills that
 * layout through bindItem, borders checked rows, and attaches a click listener for each type that
 * receives this adapter. The four view-type numbers must match in both methods, or rows get a
 * holder that their bind branch cannot use.
 */
package app.main.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.main.actions.NavigationClickListener as CheckableItemClickListener
import app.binding.ImageTextTwoBinding
import app.bottomsheet.ActionClickListener
import norvetec.countablepad.R
import norvetec.countablepad.ui.main.CheckableItemListener
import ui.NativeAdAdapter

class CheckableItemAdapter(context: Context, val listener: CheckableItemListener) : NativeAdAdapter(context, listener) {

    companion object {
        /**
         * Sets the icon and label, and shows the count badge only when the count is not zero.
         */
        private fun bindItem(holder: TotalViewHolder, item: CheckableItemData, iconId: Int) {
            val binding = holder.item
            binding.icon.setImageResource(iconId)
            binding.label.text = item.run { name }

            val count = item.run { count }
            if (count == 0) {
                binding.count.visibility = View.GONE
            } else {
                // Caps the badge text, so a count of 1200 shows "999+" while 999 shows "999".
                binding.count.text = if (999 < count) "999+" else "$count"
                binding.count.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        val item = entry.payload
        val backgroundColor = R.drawable.default_color_selector

        val view = holder.itemView
        // View types of the fixed folder rows
        when (holder.itemViewType) {
            2147483543 -> {
                // A row whose holder or payload has any other type is left unbound.
                if (holder is TotalViewHolder && item is CheckableItemData) {
                    bindItem(holder, item, R.drawable.archive_folder_image)
                    // The background is set on every bind, checked or not, because a recycled
                    // holder would otherwise keep another row's border.
                    view.setBackgroundResource(if (item.run { checked }) R.drawable.primary_color_border else backgroundColor)

                    // Unlike the third row, this listener gets the whole entry rather than its
                    // payload.
                    view.setOnClickListener(ActionClickListener(7, this, entry))
                }
            }

            2147483544 -> {
                if (holder is TotalViewHolder && item is CheckableItemData) {
                    bindItem(holder, item, R.drawable.folder_image)
                    view.setBackgroundResource(if (item.run { checked }) R.drawable.primary_color_border else backgroundColor)

                    view.setOnClickListener(CheckableItemClickListener(this, 1))
                }
            }

            2147483545 -> {
                if (holder is TotalViewHolder && item is CheckableItemData) {
                    bindItem(holder, item, R.drawable.folders_image)
                    view.setBackgroundResource(if (item.run { checked }) R.drawable.primary_color_border else backgroundColor)

                    view.setOnClickListener(ActionClickListener(6, this, item))
                }
            }

            2147483546 -> {
                if (holder is TotalViewHolder && item is CheckableItemData) {
                    bindItem(holder, item, R.drawable.paragraph_image)
                    view.setBackgroundResource(if (item.run { checked }) R.drawable.primary_color_border else backgroundColor)

                    view.setOnClickListener(CheckableItemClickListener(this, 0))
                }
            }

            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // These match the four view types handled in onBindViewHolder; NativeAdAdapter creates
            // all other holders.
            2147483543, 2147483544, 2147483545, 2147483546 -> {
                // attachToParent is false because RecyclerView adds the row itself.
                val binding = DataBindingUtil.inflate<ImageTextTwoBinding>(inflater, R.layout.bottom_sheet_nav_item, parent, false)
                TotalViewHolder(binding)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

}
