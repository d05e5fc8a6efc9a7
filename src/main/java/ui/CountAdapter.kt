/*
 * Extends NativeAdAdapter with one extra row type. Count rows are created and bound here, and
 * every other view type or payload is passed to the parent.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextLayoutBinding
import app.bottomsheet.OptionsListener
import norvetec.countablepad.R

/**
 * The summary sheet's list: a count row (view type 2147483547, a CountData: label and count) for each count
 * shown, and the sheet rows NativeAdAdapter has.
 */
class CountAdapter(context: Context, callback: OptionsListener) : NativeAdAdapter(context, callback) {

    class CountViewHolder(val binding: TwoTextLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 2147483547) {
            /**
             * attachToRoot is false because RecyclerView adds the row itself; passing the parent
             * still gives the inflated view its layout params.
             */
            CountViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.word_count_item, parent, false))
        } else {
            super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position).payload
        // The holder and the payload must both be count types; any other pairing goes to
        // NativeAdAdapter's binding.
        if (holder is CountViewHolder && data is CountData) {
            // The title is a string resource id, so setText resolves it against the current
            // configuration.
            holder.binding.title.setText(data.textResId)
            holder.binding.subtitle.text = data.count
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
