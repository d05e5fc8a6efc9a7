/*
 * Builds a bottom sheet of count rows for the host BaseCountActivity. bindViews shows the header
 * bar, then turns the fragment's counter fields into FolderListItem rows, each gated by one of the
 * activity's display flags, and optionally adds two ad rows. The list is submitted at once, so the
 * first render shows the fields' initial values. If loaded is false, loadSummary is then started
 * on IO with the same binding. The display flags checked after prepareLocale are read against
 * whatever settings that call loads.
 */
package app.notes

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsConfigProvider
import bindings.BottomSheetMoreOptionsBinding
import app.bottomsheet.MoreOptionsFragment
import app.util.StringConcat
import app.util.UnitText
import app.work.WorkUtils
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.CountAdapter
import ui.CountData
import model.FolderListItem
import ui.NativeAdAdapter

/**
 * The row list is rebuilt from scratch each time bindViews runs, so rows reflect the fields and
 * flags at that moment.
 */
class NoteSummaryFragment : MoreOptionsFragment() {
    override fun createAdapter(): NativeAdAdapter {
        return CountAdapter(requireContext(), AnalyticsConfigProvider())
    }

    override fun bindViews(binding: BottomSheetMoreOptionsBinding) {
        // The header bar sits two included layouts deep in the sheet binding.
        val barBinding = binding.includedLayout.includedLayout
        barBinding.rootLayout.visibility = View.VISIBLE
        barBinding.icon.visibility = View.VISIBLE
        barBinding.icon.setImageResource(R.drawable.ic_action_summary)
        barBinding.title.setText(R.string.more_notes_summary)
        // Japanese, Korean and Chinese locales
        val defaultLocale = Locale.getDefault()
        // Locale equality compares language, country and variant exactly: ja_JP matches JAPAN and
        // bare ja matches JAPANESE, but zh_HK matches none of these, so it takes the else branch.
        val asianLocaleUsed = defaultLocale == Locale.JAPAN
                || defaultLocale == Locale.JAPANESE
                || defaultLocale == Locale.KOREA
                || defaultLocale == Locale.KOREAN
                || defaultLocale == Locale.SIMPLIFIED_CHINESE
                || defaultLocale == Locale.TRADITIONAL_CHINESE
                || defaultLocale == Locale.CHINESE
        val itemList: MutableList<FolderListItem> = ArrayList()
        // At most one of the two rows below is added: the paper row for the locales above, the
        // word row otherwise.
        if (asianLocaleUsed) {
            // The display flags above are read before prepareLocale runs further down.
            if (noteActivity.isManuscriptPapersShown) {
                val listItem = FolderListItem()
                // Every count row uses this same value for both viewType and itemId.
                listItem.viewType = 2147483547
                listItem.itemId = 2147483547
                val data = CountData()
                data.textResId = R.string.settings_count_words
                data.count = NumberFormat.getNumberInstance(Locale.getDefault())
                    .format(paperCount)
                listItem.content = data
                itemList.add(listItem)
            }
        } else {
            if (noteActivity.isWordsShown) {
                val listItem = FolderListItem()
                listItem.viewType = 2147483547
                listItem.itemId = 2147483547
                val data = CountData()
                data.textResId = R.string.settings_count_units
                data.count = NumberFormat.getNumberInstance(Locale.getDefault())
                    .format(wordCount)
                listItem.content = data
                itemList.add(listItem)
            }
        }
        // The note-total row is always added, whatever the settings.
        val listItem = FolderListItem()
        listItem.viewType = 2147483547
        listItem.itemId = 2147483547
        val data = CountData()
        data.textResId = R.string.settings_count_notes
        // The note-total row shows characterCount.
        data.count = NumberFormat.getNumberInstance(Locale.getDefault()).format(characterCount)
        listItem.content = data
        itemList.add(listItem)
        val activity = noteActivity
        // Only the flags read after this call see the refreshed settings.
        activity.prepareLocale()
        // Unlike asianLocaleUsed, this test goes through BaseApplication rather than
        // Locale.getDefault, and it runs after prepareLocale. Both it and the sentences flag must
        // be true.
        if (BaseApplication.isEastAsianNonKorean(activity) && noteActivity.isSentencesShown) {
            val listSentences = FolderListItem()
            listSentences.viewType = 2147483547
            listSentences.itemId = 2147483547
            val sentencesData = CountData()
            sentencesData.textResId = R.string.settings_count_chars
            sentencesData.count = NumberFormat.getNumberInstance(Locale.getDefault())
                .format(sentenceCount)
            listSentences.content = sentencesData
            itemList.add(listSentences)
        }
        // The paragraphs flag is read after prepareLocale, like the sentences and bytes flags.
        if (noteActivity.isParagraphsShown) {
            val listParagraphs = FolderListItem()
            listParagraphs.viewType = 2147483547
            listParagraphs.itemId = 2147483547
            val paragraphsData = CountData()
            paragraphsData.textResId = R.string.settings_count_paper
            paragraphsData.count = NumberFormat.getNumberInstance(Locale.getDefault())
                .format(paragraphCount)
            listParagraphs.content = paragraphsData
            itemList.add(listParagraphs)
        }
        // Sizes under 1024 show bytes only. Larger sizes show a truncated one-decimal figure
        // followed by the bytes, e.g. 1536 → 15 / 10.0 = "1.5 KB (1,536 B)" and 1572864 → "1.5 MB
        // (1,572,864 B)".
        if (noteActivity.isBytesShown) {
            val listSize = FolderListItem()
            listSize.viewType = 2147483547
            listSize.itemId = 2147483547
            val sizeData = CountData()
            sizeData.textResId = R.string.settings_count_other
            var sizeText = UnitText.appendUnit(
                NumberFormat.getNumberInstance(Locale.getDefault()).format(byteSize),
                " B"
            )
            // Division is integer before the float step, so values are truncated, never rounded.
            // For example, 1100 bytes gives 11000 / 1024 = 10, then 1.0, which shows as "1 KB
            // (1,100 B)" because NumberFormat drops the zero fraction.
            if (byteSize >= 1048576) {
                sizeText = StringConcat.concatStrings(
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format((byteSize * 10 / 1048576) / 10.0f),
                    " MB (", sizeText, ")"
                )
            } else if (byteSize >= 1024) {
                sizeText = StringConcat.concatStrings(
                    NumberFormat.getNumberInstance(Locale.getDefault())
                        .format((byteSize * 10 / 1024) / 10.0f),
                    " KB (", sizeText, ")"
                )
            }
            sizeData.count = sizeText
            listSize.content = sizeData
            itemList.add(listSize)
        }
        // Ad rows appear only while the ads preference is false or unset: a header row followed by
        // the activity's native ad.
        if (!WorkUtils.getBooleanSetting(requireContext(), R.string.pref_ads_key, false)) {
            val listAdHeader = FolderListItem()
            // The ad header and ad view use their own viewType and itemId values, distinct from
            // the count rows and from each other.
            listAdHeader.viewType = 2147483645
            listAdHeader.itemId = 2147483645
            itemList.add(listAdHeader)
            val nativeAd = noteActivity.nativeAd
            val listAdView = FolderListItem()
            listAdView.viewType = 2147483631
            listAdView.itemId = 2147483631
            // The row holds whatever nativeAd the activity has at bind time.
            listAdView.content = nativeAd
            itemList.add(listAdView)
        }
        // The list is submitted with the current field values first. loadSummary is started on IO
        // only while loaded is false.
        addItemsAndSubmit(itemList)
        if (!loaded) {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            // loadSummary receives the locale decision made above, not a fresh one.
            lifecycleScope.launch(Dispatchers.IO) {
                loadSummary(this@NoteSummaryFragment, asianLocaleUsed, binding)
            }
        }
    }

    /**
     * Throws if the fragment is detached or if the host is not a BaseCountActivity.
     */
    val noteActivity: BaseCountActivity
        get() = requireActivity() as BaseCountActivity
    /**
     * The counters keep these initial values until loadSummary fills them.
     */
    var loaded: Boolean = false
    /**
     * Shown in the note-total row.
     */
    var characterCount: Int = 0
    /**
     * Starts at 1 rather than 0; it is the only counter with a nonzero default.
     */
    var paperCount: Int = 1
    var wordCount: Int = 0
    var sentenceCount: Int = 0
    var paragraphCount: Int = 0
    /**
     * The size row switches to KB at 1024 and to MB at 1048576.
     */
    var byteSize: Int = 0
}
