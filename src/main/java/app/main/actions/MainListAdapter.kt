/*
 * Shows the main note list in a RecyclerView. submitNotes hands the notes to BuildItemsTask, which
 * produces Item rows. Each Item carries its view type, its content and the display settings used
 * during binding. onCreateViewHolder inflates one layout per view type and wraps its binding in a
 * matching holder. onBindViewHolder fills note rows with a color flag, title, body and counts,
 * fills group headers with an uppercased label, and fills header and footer rows from native ad
 * templates. Note rows get fresh click and long-click listeners on each bind.
 */
package app.main.actions

import executors.Checks
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.color.NoteColor
import app.binding.CardTextBinding
import app.binding.FlagOnlyAltBinding
import app.binding.LinearLabelBinding
import app.bottomsheet.ActionClickListener
import app.bottomsheet.FlagOnlyAltViewHolder
import app.bottomsheet.ItemDiffCallback
import layouts.FooterModel
import layouts.HeaderModel
import app.notes.Note
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.ui.constants.StringConstants
import norvetec.countablepad.ui.main.MainActivity
import java.text.NumberFormat
import java.util.Locale
import java.util.Objects
import listcallback.ItemCallback
import np.NPFog
import strings.suffix.SuffixStrings
import app.work.WorkUtils

/**
 * Each row's view type comes from its own Item. The constants here must match those used in BuildItemsTask.
 */
class MainListAdapter(val context: MainActivity) : ListAdapter<Item, RecyclerView.ViewHolder>(ItemDiffCallback(2)) {

  /**
   * Holds the item callback. It stays null until it is assigned, either directly or through
   * listener.
   */
  var viewHelper: ItemCallback? = null

  /** The same as [viewHelper]; the activity sets it under this name. */
  var listener: ItemCallback?
    get() = viewHelper
    set(value) {
      viewHelper = value
    }

  /** Builds the rows for these notes (pinned header, notes, footer) and shows them. */
  suspend fun submitNotes(notes: List<*>, scrollToTop: Boolean) {
    // The unchecked cast does not inspect the elements. A non-Note element only fails at the place
    // where it is read as a Note.
    @Suppress("UNCHECKED_CAST")
    BuildItemsTask(context, notes as List<Note>, scrollToTop).run()
  }

  override fun getItemViewType(position: Int): Int {
    return getItem(position).viewType
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    val entity = item.content

    val ctx = context

    // Each branch also checks the holder class and, where needed, the content class. A view type
    // that does not match its holder or content binds nothing instead of throwing.
    when (holder.itemViewType) {


      // Note rows, bound through RecordViewHolder, with the content checked to be a Note.
      Int.MAX_VALUE -> if (holder is RecordViewHolder) {
        if (entity is Note) {
          when (val view = holder.item) {
            else -> {
              // The tint is cleared first because holders are recycled. Without this, a note with
              // no matching color would keep the tint of the note the holder showed before.
              view.flag.backgroundTintList = null

              // --------------------------------------------------------------------------------------//
              val themeEntries = BaseApplication.themeEntries
              var theme: NoteColor? = null
              var value: String

              val defaultNoteColor = getResString(2131886200)

              // Themes are scanned in order and the loop stops at the first whose string equals
              // the note's color. A note whose color is the default-color string never matches, so
              // it stays untinted.
              for (entry in themeEntries) {
                value = getResString(entry.value)

                if (value != defaultNoteColor
                  && value == entity.color
                ) {
                  theme = entry

                  break
                }
              }

              if (theme != null) view.flag.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                  ctx,
                  theme.colorRes
                )
              )
              // --------------------------------------------------------------------------------------//

              // Display body of notes
              view.sentence.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, item.bodyTextSize
              )

              view.sentence.text = entity.sentence

              // The body color resource switches on showTitle, so the body looks different
              // depending on whether titles are enabled.
              val defaultTextColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                  ctx,
                  if (item.showTitle) 2131100480 else 2131100471
                )
              )

              view.sentence.setTextColor(defaultTextColor)

              view.title.apply {
                // The title shows only when titles are enabled and the title is non-empty. An
                // empty title is set to GONE, so no blank line takes its place.
                if (item.showTitle
                  && 0 < entity.title.length
                ) {

                  setTextSize(TypedValue.COMPLEX_UNIT_PX, item.bodyTextSize)

                  text = entity.title
                  visibility = View.VISIBLE
                } else visibility = View.GONE
              }

              // ----- Footer Panel -------------- //

              val locale: Locale = (ctx.applicationContext as BaseApplication).loadLocale(ctx)

              val isEastAsianLocale = (ctx.applicationContext as BaseApplication).isEastAsianLocale(ctx)

              // Counts are formatted with the app's loaded locale, not the system default. For
              // example, 12345 can read 12,345 or 12.345 depending on that locale.
              val format = NumberFormat.getNumberInstance(locale)

              view.date.apply {
                if (item.showDate) {
                  setTextSize(TypedValue.COMPLEX_UNIT_PX, item.detailTextSize)
                  text = entity.formattedUpdatedAt
                  visibility = View.VISIBLE
                } else visibility = View.GONE
              }

              view.bytes.apply {
                if (item.showBytes) {
                  setTextSize(TypedValue.COMPLEX_UNIT_PX, item.detailTextSize)
                  // The byte count is followed by a fixed suffix. When showBytes is off, the view
                  // is hidden rather than left with old text.
                  text = format.format(entity.bytes) + SuffixStrings.COUNT_SUFFIX
                  visibility = View.VISIBLE
                } else visibility = View.GONE
              }

              // Unlike the other counts, the character count has no show flag here. Its size and
              // text are set on every bind, but its visibility is not changed.
              view.characters.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, item.detailTextSize)
                text = (getResString(2131886191)
                  + StringConstants.LABEL_SEPARATOR + format.format(entity.characters))
              }

              view.paper.apply {
                // The paper count needs an East Asian locale and the word count needs any other
                // locale. So at most one of the two is visible on a row, even when both flags are
                // on.
                if (isEastAsianLocale && item.showPaper) {
                  setTextSize(TypedValue.COMPLEX_UNIT_PX, item.detailTextSize)
                  text = (getResString(2131886465)
                    + StringConstants.LABEL_SEPARATOR + format.format(entity.paper))
                  visibility = View.VISIBLE
                } else visibility = View.GONE
              }

              view.words.apply {
                if (!isEastAsianLocale && item.showWords) {
                  setTextSize(TypedValue.COMPLEX_UNIT_PX, item.detailTextSize)
                  text = (getResString(2131886784)
                    + StringConstants.LABEL_SEPARATOR + format.format(entity.words))
                  visibility = View.VISIBLE
                } else visibility = View.GONE
              }

              // ----------------------------- //

              val clickListener = ActionClickListener(this, entity, position)

              // The click and long-click listeners are made anew on each bind. They capture this
              // adapter, the note and the position at bind time.
              view.root.apply {

                setOnClickListener(clickListener)

                setOnLongClickListener(PageLongClickListener(this@MainListAdapter, entity, position))

              }

              Unit
            }
          }
        }
      }

      // Group header rows, which need a GroupHeaderData content. The label is uppercased with the
      // app locale and sized from the entity's own text size.
      2147483644 -> if (holder is SummaryViewHolder) {
        if (entity is GroupHeaderData) {
          when (val view = holder.item) {
            else -> {
              view.text.apply {
                text = entity.label.uppercase((ctx.applicationContext as BaseApplication).loadLocale(context))

                setTextSize(TypedValue.COMPLEX_UNIT_PX, entity.textSize)
              }

              Unit
            }
          }
        }
      }

      // Header rows. The content is passed on as a NativeAd only when it is one; any other content
      // goes to createNativeView as null.
      2147483632 -> if (holder is HeaderViewHolder) {
        when (val view = holder.item) {
          else ->
            run {

              val native = view.templateView
              val nativeResId = view.adFrame

              val nativeAd = if (entity is NativeAd)
                entity
              else
                null

              // The template index is drawn on each bind and not stored with the row.
              val themeIndex = WorkUtils.pseudoRandomBit()

              // When createNativeView returns null, nothing more is bound for this row.
              Checks.createNativeView(native, nativeResId, nativeAd)
                ?.run {
                  val template = Checks.getTemplateStrings(themeIndex)

                  Checks.bindNativeTemplate(
                    ctx,
                    this,
                    ctx.getString(template.titleRes), ctx.getString(template.bodyRes),
                    ctx.getString(template.actionRes), ctx.getString(template.sourceRes),
                    ctx.getString(NPFog.d(2133822945)),
                    template.style)

                  // Both views are looked up inside the returned view. If a lookup finds nothing,
                  // that step is skipped; otherwise the media view is hidden and the icon is shown
                  // with the template's icon resource.
                  findViewById<MediaView>(NPFog.d(2134150506))
                    ?.visibility = View.GONE

                  findViewById<ImageView>(NPFog.d(2134150592))
                    ?.apply {
                      visibility = View.VISIBLE
                      setImageResource(template.iconRes)
                    }

                  Unit
                }

            }
        }
      }

      // Footer rows follow the same path as header rows. They bind through bindTemplate, which
      // takes one string fewer, and the media and icon views are left untouched.
      2147483635 -> if (holder is FooterViewHolder) {
        when (val view = holder.item) {
          else ->
            run {
              val native = view.templateView
              val nativeResId = view.adFrame

              val nativeAd = if (entity is NativeAd)
                entity
              else
                null

              val themeIndex = WorkUtils.pseudoRandomBit()

              Checks.createNativeView(native, nativeResId, nativeAd)
                ?.run {
                  val template = Checks.getTemplateStrings(themeIndex)

                  Checks.bindTemplate(
                    ctx,
                    this,
                    ctx.getString(template.titleRes), ctx.getString(template.bodyRes),
                    ctx.getString(template.actionRes), ctx.getString(template.sourceRes),
                    template.style)
                }
            }
        }
      }
    }
  }

  /**
   * Inflates the item layout for the given view type and returns the view holder
   * wrapping its binding.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // An unknown view type falls back to the note-row layout. This matches the else branch below,
    // so the layout and the binding cast stay paired.
    val layout = when (viewType) {
      2147483632 -> 2131492946

      2147483635 -> 2131492972

      Int.MAX_VALUE -> 2131492987

      2147483644 -> 2131492989

      // This type has its own layout and holder, but onBindViewHolder has no branch for it, so
      // these rows show the layout as inflated.
      2147483646 -> 2131492988

      else -> 2131492987
    }

    // attachToRoot is false because RecyclerView attaches item views itself. Each cast below must
    // fit the layout chosen above for the same type; a mismatch throws ClassCastException.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)

    return when (viewType) {
      2147483632 -> HeaderViewHolder(binding as HeaderModel)

      2147483635 -> FooterViewHolder(binding as FooterModel)

      Int.MAX_VALUE -> RecordViewHolder(binding as LinearLabelBinding)

      2147483644 -> SummaryViewHolder(binding as CardTextBinding)

      // This holder takes the binding's root rather than the binding itself.
      2147483646 -> FlagOnlyAltViewHolder((binding as FlagOnlyAltBinding).root)

      else -> RecordViewHolder(binding as LinearLabelBinding)
    }
  }

  /**
   * Reads the string from the activity's own resources, so the result follows the activity's
   * current configuration, such as its locale.
   */
  fun getResString(resId: Int): String {
    val r = context.resources.also {
      Objects.toString(context)
      Objects.toString(it)
      Objects.toString(it.configuration)
    }

    return r.getString(resId)
  }

}
