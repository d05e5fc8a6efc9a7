package app.bottomsheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bindings.BottomSheetItemGroupHeaderBinding
import bindings.BottomSheetMoreOptionsItemBinding

/** An option row of a sheet: icon and label. */
class ItemViewHolder(val binding: BottomSheetMoreOptionsItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A section header row of a sheet: title and action. */
class HeaderViewHolder(val binding: BottomSheetItemGroupHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** A row that binds nothing: a space, a divider, a list's footer. */
class StaticViewHolder(view: View) : RecyclerView.ViewHolder(view)
