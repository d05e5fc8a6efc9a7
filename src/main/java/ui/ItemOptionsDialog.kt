/*
 * Builds a bottom-sheet options dialog from one inflated scroll-content binding whose option rows
 * all start hidden. onCreateDialog first lets the base class create the dialog and its inflater,
 * then inflates the binding, then calls the open setup hooks. A subclass override therefore runs
 * during creation with binding already set, and can show its own rows with a label, icon and click
 * listener. Every row goes through setItemRow, and the extension properties at the bottom give the
 * layout's numbered rows their option names.
 */
package ui

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.AdTemplateBinding
import app.binding.ImageTextBinding
import app.binding.ScrollContentBinding
import app.task.SwitchingAdapter

open class ItemOptionsDialog : ThemedDialogFragment() {

    /**
     * Assigned only in onCreateDialog; reading it, directly or through requireBinding, before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollContentBinding

    /** The binding, for subclasses that ask for it by call. */
    @JvmName("requireBinding")
    fun getBinding(): ScrollContentBinding = binding

    open fun setupAdItem() {
        this.binding.includeHeader.container.visibility = View.GONE
    }

    open fun setupBottomItem() {
        // Since the visibility is GONE, setItemRow changes only the visibility, so the zero
        // resource ids are never loaded.
        setItemRow(binding.itemBottom, View.GONE, 0, 0, null)
    }

    open fun setupDeleteItem() {
        setItemRow(binding.itemDelete, View.GONE, 2131886111, 2131231084, null)
    }

    open fun hidePinItem() {
        setupPinItem(View.GONE, 0, 0, false, null)
    }

    /**
     * Not open: hidePinItem routes through it, so a subclass shows the pin row by calling it with
     * a visible state and its own resources.
     */
    fun setupPinItem(
        visibility: Int,
        textRes: Int,
        iconRes: Int,
        toggleTint: Boolean,
        listener: View.OnClickListener?
    ) {
        setItemRow(this.binding.itemPin, visibility, textRes, iconRes, listener)
        // The tint is applied even when the row is GONE, and a false toggleTint leaves any filter
        // set by an earlier call in place.
        if (toggleTint) {
            this.binding.itemPin.image.setColorFilter(
                PorterDuffColorFilter(ContextCompat.getColor(requireContext(), 2131099703), PorterDuff.Mode.SRC_IN))
        }
    }

    open fun setupPrintItem(visibility: Int, listener: View.OnClickListener?) {
        setItemRow(binding.itemPrint, visibility, 2131886637, 2131231063, listener)
    }

    open fun hideRestoreItem() {
        setItemRow(binding.itemRestore, View.GONE, 2131886658, 2131231068, null)
    }

    /**
     * The order matters: super must run first because it assigns the inflater used here, and
     * binding must be set before any hook, since every hook reads it. The content view is set
     * last, so it shows the rows as the hooks left them.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Inflated with no parent and not attached; the dialog takes the root through
        // setContentView below.
        binding = DataBindingUtil.inflate(inflater, 2131492913, null, false)
        binding.itemScrollView.setOnScrollChangeListener(SwitchingAdapter(21, this, binding.itemHandle))
        binding.itemHandle.includedLayout.rootLayout.visibility = View.GONE
        hidePinItem()
        // The rows set here and at itemCopy, itemMove, itemEdit and itemLabel have no hook. A
        // subclass can only show them by calling setItemRow on binding after this method returns.
        setItemRow(binding.itemTwo, View.GONE, 2131886184, 2131231030, null)
        hideRestoreItem()
        setupDeleteItem()
        setItemRow(binding.itemCopy, View.GONE, 2131886464, 2131231055, null)
        setupShareItem(View.GONE, null)
        setupSendItem(View.GONE, null)
        setupSaveItem(View.GONE, null)
        setItemRow(binding.itemMove, View.GONE, 2131886495, 2131231042, null)
        setItemRow(binding.itemEdit, View.GONE, 2131886112, 2131231036, null)
        setItemRow(binding.itemLabel, View.GONE, 2131886114, 2131231049, null)
        setupPrintItem(View.GONE, null)
        setupBottomItem()
        setupAdItem()
        dialog.setContentView(this.binding.root)
        return dialog
    }

    open fun setupSaveItem(visibility: Int, listener: View.OnClickListener?) {
        setItemRow(binding.itemSave, visibility, 2131886671, 2131231069, listener)
    }

    open fun setupSendItem(visibility: Int, listener: View.OnClickListener?) {
        setItemRow(binding.itemSend, visibility, 2131886681, 2131230876, listener)
    }

    open fun setupShareItem(visibility: Int, listener: View.OnClickListener?) {
        setItemRow(binding.itemShare, visibility, 2131886719, 2131231075, listener)
    }

    companion object {
        @JvmStatic
        fun setItemRow(
            container: ImageTextBinding,
            visibility: Int,
            textRes: Int,
            iconRes: Int,
            listener: View.OnClickListener?
        ) {
            // Visibility is always applied. Label, icon and listener change only for a shown
            // state, so hiding a row keeps its earlier text, image and listener.
            container.container.visibility = visibility
            // INVISIBLE counts as shown here: with View.INVISIBLE the label, icon and listener are
            // all set even though the row cannot be seen.
            if (View.GONE != visibility) {
                container.label.setText(textRes)
                container.image.setImageResource(iconRes)
                container.container.setOnClickListener(listener)
            }
        }
    }
}

/*
 * The option rows of bottom_sheet_options under the names the dialogs give them, in the order the layout shows
 * them.
 */
val ScrollContentBinding.itemAd: AdTemplateBinding get() = includeHeader
val ScrollContentBinding.itemPin: ImageTextBinding get() = itemOne
/**
 * onCreateDialog reaches this row as binding.itemTwo directly; both names give the same binding.
 */
val ScrollContentBinding.itemSecondary: ImageTextBinding get() = itemTwo
val ScrollContentBinding.itemRestore: ImageTextBinding get() = itemThree
val ScrollContentBinding.itemDelete: ImageTextBinding get() = itemFour
val ScrollContentBinding.itemCopy: ImageTextBinding get() = itemFive
val ScrollContentBinding.itemShare: ImageTextBinding get() = itemSix
val ScrollContentBinding.itemSend: ImageTextBinding get() = itemSeven
val ScrollContentBinding.itemSave: ImageTextBinding get() = itemEight
val ScrollContentBinding.itemMove: ImageTextBinding get() = itemNine
val ScrollContentBinding.itemEdit: ImageTextBinding get() = itemTen
val ScrollContentBinding.itemLabel: ImageTextBinding get() = itemEleven
val ScrollContentBinding.itemPrint: ImageTextBinding get() = itemTwelve
val ScrollContentBinding.itemBottom: ImageTextBinding get() = itemThirteen
