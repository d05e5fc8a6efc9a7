package app.folder.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.ActionClickListener
import app.bottomsheet.FolderDiffCallback
import app.bottomsheet.StaticViewHolder as FooterViewHolder
import app.binding.CardLayoutBinding
import app.binding.FlagOnlyBinding
import clicks.ScreenClickListener
import model.FolderListItem
import norvetec.countablepad.R
import norvetec.countablepad.ui.folder.FolderEditActivity

class FolderListAdapter(
    activity: FolderEditActivity,
    val activityHolder: ActivityHolder
) : ListAdapter<FolderListItem, RecyclerView.ViewHolder>(
    FolderDiffCallback(1)
) {

    /** The rows' screen, as the row click listeners reach it. */
    val listener: ActivityHolder get() = activityHolder

    /**
     * The view type comes from the item itself. Values in use are 2147483546 for the header,
     * Int.MAX_VALUE for folders and 2147483646 for the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val folderListItem = getItem(position)
        val viewType = holder.itemViewType  // Get the view type from the ViewHolder

        // Folder rows are bound only when the view type, holder type and data type all match. Any
        // other row gets nothing bound.
        if (viewType != 2147483546) {  // Check if it's not the header row
            val item = folderListItem.data  // Retrieve additional item data
            if (viewType == Int.MAX_VALUE && holder is FolderViewHolder && item is FolderData) {  // Ensure holder is FolderViewHolder and item is FolderData
                val binding = holder.binding  // Get the binding from the holder

                // Holders are recycled, so any background left over from a swipe is cleared when
                // the row is bound.
                binding.contentLayout.background = null
                val name = item.name
                binding.caption.text = name
                binding.caption.setOnClickListener(ActionClickListener(3, this, folderListItem)) // Set up onClickListener

                val touchListener = DragTouchListener(this, holder)

                // Dragging starts from a touch on the left icon, not from a long press on the row.
                binding.leftIcon.setOnTouchListener(touchListener) // The left icon is the drag handle
            }
        } else if (holder is FolderViewHolder) {  // If it's a header row
            val binding = holder.binding
            binding.rightIcon.setImageResource(R.drawable.ic_add_24dp)
            binding.caption.apply {
                setText(R.string.button_add)
                background = null
            }
            binding.contentLayout.setOnClickListener(ScreenClickListener(this, 5))
            binding.leftIcon.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)  // Create a layout inflater from the parent context
        // Only the footer gets the flag_only layout. The header and folder rows both inflate
        // card_layout and use FolderViewHolder.
        return if (viewType == 2147483646) {  // Check if it's a footer
            val binding = DataBindingUtil.inflate<FlagOnlyBinding>(inflater, R.layout.flag_only, parent, false)  // Inflate the footer layout
            FooterViewHolder(binding.root)  // Return a FooterViewHolder
        } else {  // Otherwise, it's a regular row
            val binding = DataBindingUtil.inflate<CardLayoutBinding>(inflater, R.layout.card_layout, parent, false)  // Inflate the folder row layout
            FolderViewHolder(binding)  // Return a FolderViewHolder
        }
    }

}
