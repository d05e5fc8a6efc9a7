/*
 * A bottom sheet that holds a header and a scrolling list of option rows, meant to be subclassed.
 * onCreateDialog inflates the binding and attaches a linear layout manager, the subclass adapter
 * and a type-0 ScrollListener. It then calls bindViews, so subclasses fill the views before the
 * dialog shows them. bindHeader fills the header from the fragment arguments, and
 * addItemsAndSubmit hands rows to the adapter. Both use binding, so they work only after
 * onCreateDialog has run.
 */
package app.bottomsheet

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import norvetec.countablepad.R
import bindings.BottomSheetMoreOptionsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.FolderListItem
import ui.NativeAdAdapter

open class MoreOptionsFragment : BottomSheetFragment() {

    /**
     * Returning null leaves the list with no adapter, and addItemsAndSubmit then throws on its
     * cast.
     */
    open fun createAdapter(): NativeAdAdapter? = null

    lateinit var binding: BottomSheetMoreOptionsBinding

    open fun bindViews(binding: BottomSheetMoreOptionsBinding) {
        // override this method in the subclass
    }

    /**
     * The header stays hidden unless an icon, title or subtitle argument is present, and each one
     * found makes the root visible. For example, a lone title of " Sort " shows the root with the
     * text "Sort" and no icon.
     */
    fun bindHeader() {
        val handle = binding.includedLayout.includedLayout
        arguments?.let { args ->
            val iconRes = args.getInt("icon_res_id", 0)
            // Ids of 0 or below, including a missing key, are treated as no icon.
            if (iconRes > 0) {
                handle.rootLayout.visibility = View.VISIBLE
                handle.icon.visibility = View.VISIBLE
                handle.icon.setImageResource(iconRes)

                arguments?.let { args2 ->
                    val iconColor = args2.getInt("icon_color_res_id", 0)
                    // The color is applied only when an icon was set, and it tints the icon with
                    // SRC_IN.
                    if (iconColor > 0) {
                        handle.icon.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(requireContext(), iconColor),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }

        arguments?.let {
            val title = it.getString("title")
            if (null != title) {
                handle.rootLayout.visibility = View.VISIBLE
                handle.title.text = title.trim()
            }
        }

        arguments?.let {
            val subtitle = it.getString("subtitle")
            if (null != subtitle) {
                handle.rootLayout.visibility = View.VISIBLE
                handle.subtitle.text = subtitle.trim()
                handle.subtitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Changes the caller's list in place: the same spacer instance is inserted at index 0 and
     * appended at the end, so three rows become five.
     */
    fun addItemsAndSubmit(items: MutableList<FolderListItem>) {
        // The same spacer item goes at the top and at the bottom of the list
        val spacer = FolderListItem().apply {
            // Uses the same id and key as BottomSheetFragment.spacer().
            id = 2147483643
            key = id
        }
        items.add(0, spacer)
        items.add(spacer)
        // Submission runs on the main dispatcher inside the fragment's lifecycle scope, so it does
        // not run if that scope is cancelled first.
        lifecycleScope.launch(Dispatchers.Main) {
            val adapter = binding.recycler.adapter as NativeAdAdapter
            adapter.submitList(items)
        }
    }

    /**
     * Falls back to 0 when there are no arguments or no "id" entry.
     */
    val optionId: Int
        get() = arguments?.getInt("id", 0) ?: 0

    /** The "use your own" row. */
    fun createAlternateOption(): FolderListItem = useMyOwnOption

    /** The "use fallback" row. */
    fun createDefaultOption(): FolderListItem = useFallbackOption

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated without a parent; dialog.setContentView below attaches the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.more_modal_bottom_sheet, null, false)
        val manager = LinearLayoutManager(requireContext())
        binding.recycler.setLayoutManager(manager)
        binding.recycler.adapter = createAdapter()
        binding.recycler.addOnScrollListener(ScrollListener(this, 0))
        bindViews(binding)
        dialog.setContentView(binding.root)
        return dialog
    }

    companion object {
        /**
         * This is a getter, not a stored value, so each access builds a new row.
         */
        val useMyOwnOption: FolderListItem
            get() = FolderListItem().apply {
                id = 2147483616
                key = id
                payload = ItemPayload().apply {
                    iconRes = R.drawable.ic_arrow_circle_right_outline
                    labelRes = R.string.use_your_own
                }
            }

        val useFallbackOption: FolderListItem
            get() = FolderListItem().apply {
                id = 2147483619
                key = id
                payload = ItemPayload().apply {
                    iconRes = R.drawable.ic_undo_outline
                    labelRes = R.string.use_fallback
                }
            }
    }
}
