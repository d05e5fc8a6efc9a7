/*
 * Shows a list of FolderListItem rows for an options sheet, mixing native ad rows with headers,
 * spacers, dividers and option rows. An item's viewType chooses both the holder that
 * onCreateViewHolder builds and the branch onBindViewHolder takes, so the type constants in the
 * two methods have to agree. The four ad types use GntItemViewBinding holders, filled from the
 * item's data cast to NativeAd and styled by AdSettings.templateStyle through AdTemplates. Option
 * rows all go through bindItem and differ only in the ItemClickListener each one gets: either the
 * item itself or a fixed code.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.GntItemViewBinding
import app.ads.AdSettings
import app.bottomsheet.ActionClickListener
import app.bottomsheet.HeaderData
import app.bottomsheet.HeaderViewHolder
import app.bottomsheet.ItemClickListener
import app.bottomsheet.ItemPayload
import app.bottomsheet.ItemDiffCallback
import app.bottomsheet.ItemViewHolder
import app.bottomsheet.OptionsListener
import app.bottomsheet.StaticViewHolder
import model.FolderListItem
import bindings.BottomSheetItemGroupHeaderBinding
import bindings.BottomSheetMoreOptionsItemBinding
import bindings.BottomSheetItemDividerBinding
import bindings.BottomSheetMoreOptionsItemSpaceBinding
import com.google.android.gms.ads.nativead.NativeAd
import executors.AdTemplates
import np.NPFog
import java.util.Locale

open class NativeAdAdapter(
    val context: Context,
    val callback: OptionsListener
) : ListAdapter<FolderListItem, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {

    /**
     * The same object as context: the ad branches read adContext, while the header branch reads
     * context.
     */
    val adContext: Context = context

    /**
     * The item decides its own type. A type matched by neither method, for example 2147483623,
     * still gets an ItemViewHolder from onCreateViewHolder, but no branch here binds it.
     */
    final override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Read once for the four ad branches; the other branch fetches the item again so it can
        // hand the whole item to its listeners.
        val payload = getItem(position).data
        val viewType = holder.itemViewType

        // Every branch also checks the holder's class, so a holder that does not match its type is
        // left unbound without an error.
        if (viewType == 2147483630) {
            if (holder is AdIconViewHolder) {
                val binding: GntItemViewBinding = holder.binding
                val templateView = binding.templateView
                // as? turns a payload that is not a NativeAd into null, which is passed on to
                // populateTemplate unchanged.
                val ad = payload as? NativeAd
                val templateStyle = AdSettings.templateStyle()
                val view = AdTemplates.populateTemplate(templateView, binding.rootLayout, ad)
                // Styling runs only when populateTemplate returns a view; with a null result the
                // row is left as populateTemplate left it.
                if (view != null) {
                    val style = AdTemplates.styleFor(templateStyle)
                    // The three strings come from the resource ids of the style that styleFor
                    // picks for the current template style.
                    val primaryText = adContext.getString(style.primaryTextResId)
                    val secondaryText = adContext.getString(style.secondaryTextResId)
                    val tertiaryText = adContext.getString(style.tertiaryTextResId)
                    AdTemplates.styleIconTemplate(adContext, view, primaryText, secondaryText, tertiaryText)
                    // If the template has no view with this id, the icon is left untouched; if one
                    // is found, it is made visible with the style's icon.
                    val icon = view.findViewById<ImageView>(NPFog.d(2134150592))
                    if (icon != null) {
                        icon.visibility = View.VISIBLE
                        icon.setImageResource(style.iconResId)
                    }
                }
            }
        } else if (viewType == 2147483631) {
            // Unlike the other ad types, this one passes the template style on as is and leaves
            // the styling to populateStyledTemplate.
            if (holder is AdViewHolder) {
                val binding: GntItemViewBinding = holder.binding
                val templateView = binding.templateView
                val ad = payload as? NativeAd
                val templateStyle = AdSettings.templateStyle()
                AdTemplates.populateStyledTemplate(adContext, templateView, binding.rootLayout, ad, templateStyle)
            }
        } else if (viewType == 2147483633) {
            if (holder is AdExtendedViewHolder) {
                val binding: GntItemViewBinding = holder.binding
                val templateView = binding.templateView
                val ad = payload as? NativeAd
                val templateStyle = AdSettings.templateStyle()
                val view = AdTemplates.populateTemplate(templateView, binding.rootLayout, ad)
                if (view != null) {
                    val style = AdTemplates.styleFor(templateStyle)
                    val primaryText = adContext.getString(style.primaryTextResId)
                    val secondaryText = adContext.getString(style.secondaryTextResId)
                    val tertiaryText = adContext.getString(style.tertiaryTextResId)
                    val extraText = adContext.getString(style.extraTextResId)
                    // The fifth string comes from a fixed resource rather than from the style, so
                    // it is the same for every template style.
                    val fixedText = adContext.getString(NPFog.d(2133822945))
                    AdTemplates.styleExtendedTemplate(
                        adContext, view, primaryText, secondaryText, tertiaryText, extraText, fixedText, style.variant
                    )
                }
            }
        } else if (viewType == 2147483636) {
            // Takes the same three style strings and the variant as the extended type, but no
            // extra or fixed text.
            if (holder is AdCompactViewHolder) {
                val binding: GntItemViewBinding = holder.binding
                val templateView = binding.templateView
                val ad = payload as? NativeAd
                val templateStyle = AdSettings.templateStyle()
                val view = AdTemplates.populateTemplate(templateView, binding.rootLayout, ad)
                if (view != null) {
                    val style = AdTemplates.styleFor(templateStyle)
                    val primaryText = adContext.getString(style.primaryTextResId)
                    val secondaryText = adContext.getString(style.secondaryTextResId)
                    val tertiaryText = adContext.getString(style.tertiaryTextResId)
                    AdTemplates.styleCompactTemplate(adContext, view, primaryText, secondaryText, tertiaryText, style.variant)
                }
            }
        } else {
            val item = getItem(position)
            val data = item.data
            val type = holder.itemViewType
            if (type == 2147483644) {
                if (holder is HeaderViewHolder && data is HeaderData) {
                    // The action starts out GONE on each bind and becomes VISIBLE only when
                    // actionResId is above zero. A recycled header therefore never keeps a
                    // previous header's action shown.
                    var actionVisibility = View.GONE
                    val locale = Locale.getDefault()
                    val binding = holder.binding
                    val title = binding.title
                    val titleText = context.getString(data.titleResId)
                    // Uppercased in the default locale; a title resolving to "Recent" shows
                    // "RECENT".
                    title.text = titleText.uppercase(locale)
                    val action = binding.action
                    if (data.actionResId > 0) {
                        // The action text is resolved through the action view's own context, not
                        // the adapter's.
                        val actionText = action.context.getString(data.actionResId)
                        action.text = actionText.uppercase(locale)
                        action.setOnClickListener(ActionClickListener(0, this, item))
                        actionVisibility = View.VISIBLE
                    }
                    action.visibility = actionVisibility
                }
            } else if (type == Int.MAX_VALUE) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, item))
                }
            } else if (type == 2147483611) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 9))
                }
            } else if (type == 2147483612) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 8))
                }
            } else if (type == 2147483613) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 7))
                }
            } else if (type == 2147483614) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 6))
                }
            } else if (type == 2147483615) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 5))
                }
            } else if (type == 2147483616) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 3))
                }
            } else if (type == 2147483617) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 1))
                }
            } else if (type == 2147483618) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 14))
                }
            } else if (type == 2147483619) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 13))
                }
            } else if (type == 2147483620) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 2))
                }
            } else if (type == 2147483621) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 12))
                }
            } else if (type == 2147483622) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 0))
                }
            } else if (type == 2147483625) {
                // Bound as a plain row: its tap hands the row's id to onItemClick.
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, item))
                }
            } else if (type == 2147483626) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 4))
                }
            } else if (type == 2147483627) {
                if (holder is ItemViewHolder && data is ItemPayload) {
                    bindItem(holder, data, ItemClickListener(this, 10))
                }
            }
        }
    }

    /**
     * The ad types are matched first, then the spacer, header and divider. Every other value,
     * including all option-row types and any unknown type, falls through to the option-row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2147483630 -> {
                // Each cast assumes the layout's generated binding class; a layout whose binding
                // is of another class throws ClassCastException here.
                AdIconViewHolder(inflateBinding(
                    2131492967,
                    inflater,
                    parent
                ) as GntItemViewBinding)
            }
            2147483631 -> {
                AdViewHolder(inflateBinding(
                    2131492951,
                    inflater,
                    parent
                ) as GntItemViewBinding)
            }
            2147483633 -> {
                AdExtendedViewHolder(inflateBinding(
                    2131492956,
                    inflater,
                    parent
                ) as GntItemViewBinding)
            }
            2147483636 -> {
                AdCompactViewHolder(inflateBinding(
                    2131492981,
                    inflater,
                    parent
                ) as GntItemViewBinding)
            }
            else -> {
                // A second inflater built from the same context as the first.
                val itemInflater = LayoutInflater.from(parent.context)
                when (viewType) {
                    2147483643 -> {
                        // Spacer and divider keep only their root view, because onBindViewHolder
                        // has no branch for their types and never binds them.
                        StaticViewHolder((inflateBinding(
                            2131492910,
                            itemInflater,
                            parent
                        ) as BottomSheetMoreOptionsItemSpaceBinding).root)
                    }
                    2147483644 -> {
                        HeaderViewHolder(inflateBinding(
                            2131492905,
                            itemInflater,
                            parent
                        ) as BottomSheetItemGroupHeaderBinding)
                    }
                    2147483645 -> {
                        StaticViewHolder((inflateBinding(
                            2131492904,
                            itemInflater,
                            parent
                        ) as BottomSheetItemDividerBinding).root)
                    }
                    else -> {
                        // One ItemViewHolder layout serves every option type; the types differ
                        // only in the listener bindItem gets.
                        ItemViewHolder(inflateBinding(
                            2131492907,
                            itemInflater,
                            parent
                        ) as BottomSheetMoreOptionsItemBinding)
                    }
                }
            }
        }
    }

    companion object {
        /** Inflates a row's layout under the parent, unattached, and binds it. */
        private fun inflateBinding(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup): ViewDataBinding =
            DataBindingUtil.inflate(inflater, layoutId, parent, false)

        /**
         * Sets the root VISIBLE and replaces its listener on every bind, so a recycled holder
         * never keeps another row's hidden state or click target.
         */
        @JvmStatic
        fun bindItem(holder: ItemViewHolder, item: ItemPayload, listener: View.OnClickListener) {
            val binding = holder.binding
            binding.rootLayout.visibility = View.VISIBLE
            binding.rootLayout.setOnClickListener(listener)
            binding.icon.setImageResource(item.iconResId)
            // A positive textResId wins over text; with textResId 0 and text "Archive", the label
            // shows "Archive".
            if (item.textResId > 0) {
                binding.label.setText(item.textResId)
            } else {
                binding.label.text = item.text
            }
        }
    }
}
