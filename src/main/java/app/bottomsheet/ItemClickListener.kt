/*
 * Turns a tap on a sheet row into one call on the adapter's callback, picked by the kind fixed at
 * construction. The secondary constructors supply either Int.MAX_VALUE with an item, or a kind
 * with a null item.
 */
package app.bottomsheet

import android.view.View
import ui.NativeAdAdapter

/**
 * A sheet row's tap, handed to the adapter's listener: a row of Int.MAX_VALUE with its id to onItemClick, a fixed
 * row by its kind to the entry point NativeAdAdapter chose for its view type.
 */
class ItemClickListener(
    private val adapter: NativeAdAdapter,
    private val kind: Int,
    private val item: model.FolderListItem?
) : View.OnClickListener {

    /**
     * Int.MAX_VALUE has no branch in onClick, so item rows always reach onItemClick.
     */
    constructor(adapter: NativeAdAdapter, item: model.FolderListItem) : this(adapter, Int.MAX_VALUE, item)

    constructor(adapter: NativeAdAdapter, kind: Int) : this(adapter, kind, null)

    override fun onClick(v: View) {
        val listener = adapter.callback
        // Kinds without a branch reach onItemClick and need a non-null item, or !! throws.
        when (kind) {
            0 -> listener.onEdit()
            1 -> listener.onShare()
            2 -> listener.onInfo()
            3 -> listener.onRegister()
            4 -> listener.onDelete()
            5 -> listener.onMove()
            6 -> listener.onPin()
            7 -> listener.onUnpin()
            8 -> listener.onChangeColor()
            9 -> listener.onCharacterEncoding()
            10 -> listener.onReview()
            12 -> listener.onFind()
            13 -> listener.onOpenWith()
            14 -> listener.onLoad()
            else -> listener.onItemClick(item!!.id)
        }
    }
}
