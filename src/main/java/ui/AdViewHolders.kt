/*
 * Four view holder classes that each hold a GntItemViewBinding and pass its root view to
 * RecyclerView. They differ only by type, so an adapter can tell the layouts apart with type
 * checks.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import bindings.GntItemViewBinding

/** The native-ad rows of a sheet, one holder class for each template layout NativeAdAdapter inflates. */
class AdIconViewHolder(val binding: GntItemViewBinding) : RecyclerView.ViewHolder(binding.root)

class AdViewHolder(val binding: GntItemViewBinding) : RecyclerView.ViewHolder(binding.root)

class AdExtendedViewHolder(val binding: GntItemViewBinding) : RecyclerView.ViewHolder(binding.root)

class AdCompactViewHolder(val binding: GntItemViewBinding) : RecyclerView.ViewHolder(binding.root)
