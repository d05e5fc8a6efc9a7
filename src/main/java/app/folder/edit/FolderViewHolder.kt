package app.folder.edit

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardLayoutBinding

/** A header or folder row of the folder list. */
class FolderViewHolder(val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.root)
