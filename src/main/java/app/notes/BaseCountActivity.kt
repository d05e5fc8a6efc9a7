/*
 * Shows a text's counts (characters, words or manuscript papers, sentences, paragraphs, bytes) in
 * up to five rows of a shared grid layout, and starts or wakes a background CountRunnable thread.
 * setupCountRows chooses and orders the metrics from the locale and preferences, then binds each
 * chosen row's value and spinner views to the matching fields; fields for metrics that are not
 * shown stay null, and every update skips them. submitBody stores the text, shows the spinners and
 * signals a condition on conditionLock. publishCounts then writes the count fields to the views on
 * the main thread and hides the spinners.
 */
package app.notes

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.ScreenResultContract
import app.billing.ThemedBaseActivity
import androidx.core.content.ContextCompat
import app.binding.ProgressGridBinding
import worker.CountRunnable
import app.work.WorkUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.R
import norvetec.countablepad.persistence.NotesDatabase
import norvetec.countablepad.ui.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import settings.CacheNameProvider
import util.getInputMethodManager
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.NumberFormat
import java.util.Objects
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * Base activity that shows the counts of a text.
 */
abstract class BaseCountActivity : ThemedBaseActivity() {

  /**
   * Stays null until setupCountRows assigns a row to characters; the same holds for every view
   * field below.
   */
  var charactersText: TextView? = null
  var charactersProgress: ProgressBar? = null
  var manuscriptPapersText: TextView? = null
  var manuscriptPapersProgress: ProgressBar? = null
  var wordsText: TextView? = null
  var wordsProgress: ProgressBar? = null
  var bytesText: TextView? = null
  var bytesProgress: ProgressBar? = null
  var sentencesText: TextView? = null
  var sentencesProgress: ProgressBar? = null
  var paragraphsText: TextView? = null
  var paragraphsProgress: ProgressBar? = null
  var sentencesCount = 0
  var paragraphsCount = 0
  var hasPendingBody = false
  var mode = 0
  var bodyPayload = ""
  var sentencePreview = ""
  var contents = ""
  var charactersCount = 0
  /**
   * Starts at 1, unlike the other counts, so an empty state still shows one manuscript paper.
   */
  var manuscriptPapersCount = 1
  var wordsCount = 0
  var bytesCount = 0

  /** Returns true, after showing a wait message, if any progress indicator is currently visible. */
  fun showProgressWarning(): Boolean {
    // Null views belong to metrics with no row, so only the rows that are bound can block.
    if (charactersProgress != null && charactersProgress!!.visibility == View.VISIBLE ||
      bytesProgress != null && bytesProgress!!.visibility == View.VISIBLE ||
      wordsProgress != null && wordsProgress!!.visibility == View.VISIBLE ||
      sentencesProgress != null && sentencesProgress!!.visibility == View.VISIBLE ||
      paragraphsProgress != null && paragraphsProgress!!.visibility == View.VISIBLE ||
      manuscriptPapersProgress != null && manuscriptPapersProgress!!.visibility == View.VISIBLE
    ) {
      showMessage(R.string.wait_computing)
      return true
    }
    return false
  }
  /**
   * Cleared in onPause, so the next submitBody starts a fresh thread with a fresh condition.
   */
  var registeredWorker: Thread? = null
  var condition: Condition? = null
  /**
   * Registered as a field initializer, because AndroidX requires registerForActivityResult to be
   * called before the activity is started. A null result, such as a cancelled pick, is ignored.
   */
  val pickFileLauncher = registerForActivityResult(
    ScreenResultContract<Uri?>(1),
  ) { result ->
    if (result != null) {
      this.onFilePicked(result)
    }
  }
  val conditionLock = ReentrantLock()

  abstract fun onFilePicked(uri: Uri)

  /**
   * Can be called many times. Only the first call after creation or after onPause creates the
   * thread; later calls just signal the existing condition.
   */
  fun submitBody(body: String) {
    hasPendingBody = true
    this.contents = body
    setProgressVisibility(View.VISIBLE)
    Objects.toString(condition)
    if (registeredWorker == null || condition == null) {
      condition = conditionLock.newCondition()
      // The runnable receives this activity, so it can read contents, the settings getters and the
      // count fields.
      registeredWorker = Thread(CountRunnable(this, 21))
      registeredWorker!!.start()
    }
    // signalAll requires the calling thread to hold the lock that the condition was created from,
    // so the lock is taken first.
    conditionLock.lock()
    try {
      if (condition != null) {
        condition!!.signalAll()
      }
    } finally {
      conditionLock.unlock()
    }
  }

  /**
   * Switches to the main thread because view text and visibility may only be changed there.
   */
  suspend fun publishCounts() {
    withContext(Dispatchers.Main) {
      refreshCounts()
      setProgressVisibility(View.INVISIBLE)
    }
  }

  /**
   * The flags to compute the countings; each enabled option sets one bit.
   * @return the flags.
   */
  val countingFlags: Int get() {
    // Each bit is set only while the prefEnglish setting is on. For example, if the first and
    // third options are enabled, the result is 1 or 4 = 5.
    var flags = 0
    if (WorkUtils.getBooleanSetting(this, R.string.prefEnglish, false)) {
      if (WorkUtils.getDefaultPreferences(this).getBoolean(getString(NPFog.d(2133822968)), false)) {
        flags = flags or 1
      }
      if (WorkUtils.getDefaultPreferences(this).getBoolean(getString(NPFog.d(2133822966)), false)) {
        flags = flags or 2
      }
      if (WorkUtils.getDefaultPreferences(this).getBoolean(getString(NPFog.d(2133822969)), false)) {
        flags = flags or 4
      }
    }
    return flags
  }

  val charsPerLinePref: Int
    get() {
      val charsPerLine = WorkUtils.getStringSetting(this, getString(NPFog.d(2133822975)), null)
        ?: getString(NPFog.d(2133822819))
      // Parsed with toInt, so a stored value that is not numeric throws NumberFormatException.
      return charsPerLine.toInt()
    }

  /**
   * Falls back to the default resource string when no setting is stored. writeTextToUri passes the
   * result to Charset.forName.
   */
  open val encodingName: String
    get() = WorkUtils.getStringSetting(this, getString(NPFog.d(2133822913)), null)
      ?: getString(NPFog.d(2133822607))

  val scaleFactor: Float
    get() {
      var scaleFactor = 1f
      if (WorkUtils.getBooleanSetting(this, R.string.prefEnglish, false)) {
        val scaleFactorPref = WorkUtils.getDefaultPreferences(this).getInt(
          getString(NPFog.d(2133822935)),
          this.getResources().getInteger(R.integer.prefScaleFactorDefault)
        )
        // The preference stores tenths, so a stored value of 15 gives a factor of 1.5. Without
        // prefEnglish, the factor stays at 1.
        scaleFactor = scaleFactorPref / 10.0f
      }
      return scaleFactor
    }
  val linesPerPagePref: Int
    get() {
      val linesPerPage = WorkUtils.getStringSetting(this, getString(NPFog.d(2133822934)), null)
        ?: getString(NPFog.d(2133822818))
      // Like charsPerLinePref, this throws if the stored string is not an integer.
      return linesPerPage.toInt()
    }

  /** Overridable; empty by default. */
  open fun getSelectedText(): String
    = ""

  /**
   * The JvmName keeps the generated getter from clashing on the JVM with the explicit
   * isBytesShown() function below. The same applies to the four settings that follow.
   */
  @get:JvmName("bytesShownSetting")
  val isBytesShown: Boolean
    get() {
      val preferences = this.getSharedPreferences(
        CacheNameProvider.defaultPreferencesName(this),
        Context.MODE_PRIVATE,
      )
      // Read from the named preferences file rather than the default one. Bytes, manuscript papers
      // and words default to shown; paragraphs and sentences default to hidden.
      return preferences.getBoolean(getString(NPFog.d(2133822914)), true)
    }

  @get:JvmName("manuscriptPapersShownSetting")
  val isManuscriptPapersShown: Boolean
    get() {
      val preferences = this.getSharedPreferences(
        CacheNameProvider.defaultPreferencesName(this),
        Context.MODE_PRIVATE,
      )
      return preferences.getBoolean(getString(NPFog.d(2133822916)), true)
    }

  @get:JvmName("paragraphsShownSetting")
  val isParagraphsShown: Boolean
    get() {
      val preferences = this.getSharedPreferences(
        CacheNameProvider.defaultPreferencesName(this),
        Context.MODE_PRIVATE,
      )
      return preferences.getBoolean(getString(NPFog.d(2133822919)), false)
    }

  @get:JvmName("sentencesShownSetting")
  val isSentencesShown: Boolean
    get() {
      val preferences = this.getSharedPreferences(
        CacheNameProvider.defaultPreferencesName(this),
        Context.MODE_PRIVATE,
      )
      return preferences.getBoolean(getString(NPFog.d(2133822918)), false)
    }
  @get:JvmName("wordsShownSetting")
  val isWordsShown: Boolean
    get() {
      val preferences = this.getSharedPreferences(
        CacheNameProvider.defaultPreferencesName(this),
        Context.MODE_PRIVATE,
      )
      return preferences.getBoolean(getString(NPFog.d(2133822923)), true)
    }

  /* The five settings above, in the call form most callers use. */
  fun isBytesShown(): Boolean = isBytesShown
  fun isManuscriptPapersShown(): Boolean = isManuscriptPapersShown
  fun isParagraphsShown(): Boolean = isParagraphsShown
  fun isSentencesShown(): Boolean = isSentencesShown
  fun isWordsShown(): Boolean = isWordsShown

  /**
   * Read from the default preferences and defaults to off.
   */
  fun isLegacyModeEnabled(): Boolean {
    return WorkUtils.getDefaultPreferences(this).getBoolean(getString(NPFog.d(2133822902)), false)
  }

  open fun onVisibilityChanged(newValue: Int) {
  }

  /**
   * Applies one visibility to every bound spinner; rows with no metric are left unchanged.
   */
  fun setProgressVisibility(newValue: Int) {
    if (charactersProgress != null) {
      charactersProgress!!.visibility = newValue
    }
    if (manuscriptPapersProgress != null) {
      manuscriptPapersProgress!!.visibility = newValue
    }
    if (wordsProgress != null) {
      wordsProgress!!.visibility = newValue
    }
    if (sentencesProgress != null) {
      sentencesProgress!!.visibility = newValue
    }
    if (paragraphsProgress != null) {
      paragraphsProgress!!.visibility = newValue
    }
    if (bytesProgress != null) {
      bytesProgress!!.visibility = newValue
    }
  }

  fun refreshCounts() {
    prepareLocale()
    // Numbers are formatted with the app's loaded locale, so in an English locale 12345 is shown
    // as "12,345".
    val formatter = NumberFormat.getNumberInstance(BaseApplication.loadLocale(this))
    if (charactersText != null) {
      charactersText!!.text = formatter.format(charactersCount.toLong())
    }
    if (manuscriptPapersText != null) {
      manuscriptPapersText!!.text = formatter.format(manuscriptPapersCount.toLong())
    }
    if (wordsText != null) {
      wordsText!!.text = formatter.format(wordsCount.toLong())
    }
    if (sentencesText != null) {
      sentencesText!!.text = formatter.format(sentencesCount.toLong())
    }
    if (paragraphsText != null) {
      paragraphsText!!.text = formatter.format(paragraphsCount.toLong())
    }
    if (bytesText != null) {
      bytesText!!.text = formatter.format(bytesCount.toLong())
    }
  }

  /**
   * Fills rows from the first one down. At most five metrics can be chosen (words or manuscript
   * papers, characters, sentences, paragraphs, bytes), which matches the five rows. Rows beyond
   * the chosen metrics are not touched.
   */
  fun setupCountRows(binding: ProgressGridBinding) {
    // Build visible metric keys in preferred order
    val metrics = ArrayList<String>()
    prepareLocale()
    // East Asian locales show manuscript papers in place of words, so only one of the two metrics
    // can appear.
    if (BaseApplication.isEastAsianLocale(this)) {
      if (this.isManuscriptPapersShown) {
        metrics.add("manuscript_papers")
      }
    } else {
      if (this.isWordsShown) {
        metrics.add("words")
      }
    }
    metrics.add("characters")
    // The locale is refreshed again before the second locale check.
    prepareLocale()
    // Sentences can only appear in East Asian locales other than Korean, and only when enabled.
    if (BaseApplication.isEastAsianNonKorean(this)) {
      if (this.isSentencesShown) {
        metrics.add("sentences")
      }
    }
    if (this.isParagraphsShown) {
      metrics.add("paragraphs")
    }
    if (this.isBytesShown) {
      metrics.add("bytes")
    }

    // Screens narrower than 600dp cap the text scale at 1
    val dm = resources.displayMetrics
    val screenWidthDp = (dm.widthPixels / dm.density).toInt()
    val textScale = loadTextScale()
    val smallWidth = 600
    // A scale below 1 is always kept. For example, a 1080-pixel-wide screen at density 3 is 360dp
    // wide, so a text scale of 1.3 becomes 1, while 0.8 stays 0.8.
    val scale = if (textScale >= 1f && screenWidthDp < smallWidth) 1f else textScale

    // Compute sizes
    val titleSize = resources.getDimensionPixelSize(R.dimen.count_label_size) * scale
    val numberSize = resources.getDimensionPixelSize(R.dimen.count_value_size) * scale

    // Title, number and progress views of each row, in display order
    val rows = arrayOf(
      Triple(binding.firstTitle, binding.firstValue, binding.firstProgress),
      Triple(binding.secondTitle, binding.secondValue, binding.secondProgress),
      Triple(binding.thirdTitle, binding.thirdValue, binding.thirdProgress),
      Triple(binding.fourthTitle, binding.fourthValue, binding.fourthProgress),
      Triple(binding.fifthTitle, binding.fifthValue, binding.fifthProgress),
    )

    for (i in metrics.indices) {
      // Prepare title and number views
      val (title, number, progress) = rows[i]
      // Show title & number
      title.visibility = View.VISIBLE
      title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
      number.text = "0"
      number.visibility = View.VISIBLE
      number.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize)
      // SRC_IN tints the spinner's indeterminate drawable with the accent color while keeping its
      // shape.
      progress.indeterminateDrawable.setColorFilter(
        PorterDuffColorFilter(
          ContextCompat.getColor(this, R.color.colorAccent),
          PorterDuff.Mode.SRC_IN,
        ),
      )
      // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the row does not
      // shift when submitBody shows it.
      progress.visibility = View.INVISIBLE
      // Assign by metric key
      when (metrics[i]) {
        "characters" -> {
          title.text = getString(NPFog.d(2133822606))
          // Binding the row here is what lets refreshCounts and setProgressVisibility reach it; a
          // metric that is not chosen keeps whatever view it held before.
          charactersText = number
          charactersProgress = progress
        }

        "manuscript_papers" -> {
          title.text = getString(NPFog.d(2133822816))
          manuscriptPapersText = number
          manuscriptPapersProgress = progress
        }

        "words" -> {
          title.text = getString(NPFog.d(2133823009))
          wordsText = number
          wordsProgress = progress
        }

        "sentences" -> {
          title.text = getString(NPFog.d(2133823163))
          sentencesText = number
          sentencesProgress = progress
        }

        "paragraphs" -> {
          title.text = getString(NPFog.d(2133823215))
          paragraphsText = number
          paragraphsProgress = progress
        }

        "bytes" -> {
          title.text = getString(NPFog.d(2133822651))
          bytesText = number
          bytesProgress = progress
        }
      }
    }
  }

  /**
   * Runs the database update on the IO dispatcher so the caller's thread is not blocked. Note that
   * the DAO receives the new color first, then the old one.
   */
  suspend fun updateNoteColors(from: String, to: String) {
    withContext(Dispatchers.IO) {
      val database = NotesDatabase.getInstance(this@BaseCountActivity)

      database.noteDao().updateNoteColors(to, from)
    }
  }

  /** Refreshes the app locale before a locale check (BaseBillingActivity.applyLocaleWorkaround). */
  fun prepareLocale() = super.applyLocaleWorkaround()

  /** The content-view hook (BaseBillingActivity.applyLocaleWorkaround), as the editor calls it. */
  fun setupWindow() = applyLocaleWorkaround()

  /**
   * Deletes a note on the list screen (MainActivity overrides it); other screens delete nothing here.
   */
  open fun deleteNote(noteId: Int) {
  }

  /**
   * Routes the navigation through the dispatcher, so any registered back callbacks handle it
   * first.
   */
  final override fun onNavigateBack() {
    this.onBackPressedDispatcher.onBackPressed()
  }

  override fun onPause() {
    super.onPause()
    // Only the reference is cleared here; nothing is done to the running thread itself.
    registeredWorker = null
  }

  fun showWordCountDialog() {
    // Falls back to a new, unattached View when nothing has focus, so the keyboard call always has
    // a view to read a window token from.
    var view = this.currentFocus
    if (view == null) {
      view = View(this)
    }
    val inputMethodManager = this.getInputMethodManager()
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    val summaryFragment = NoteSummaryFragment()
    summaryFragment.show(this.supportFragmentManager, "WordCountMOBSDF")
  }

  /** Opens the given intent in [EditActivity]. */
  fun openEditor(intent: Intent) {
    // Replaces any component already set on the intent, while keeping its action, data and extras.
    intent.component = ComponentName(this, EditActivity::class.java)
    this.startActivity(intent)
  }

  fun writeTextToUri(uri: Uri, text: String) {
    try {
      // Opens the file in "w" mode. A null descriptor returns silently, without showing any
      // message.
      this.contentResolver.openFileDescriptor(uri, "w").use { parcelFileDescriptor ->
        if (parcelFileDescriptor == null) {
          return
        }
        FileOutputStream(parcelFileDescriptor.fileDescriptor).use { fileOutputStream ->
          fileOutputStream.write(text.toByteArray(Charset.forName(this.encodingName)))
        }
      }
    } catch (e: FileNotFoundException) {
      // Failures are not rethrown; the user is told that the text was not saved.
      e.printStackTrace()
      showMessage(R.string.progress_failed_save_note)
    } catch (e: IOException) {
      e.printStackTrace()
      showMessage(R.string.progress_failed_save_note)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    // Records the current counts as Crashlytics log lines before the state is saved.
    crashlytics.log("onSaveInstanceState: bytes: " + this.bytesCount)
    crashlytics.log("onSaveInstanceState: characters: " + this.charactersCount)
    super.onSaveInstanceState(outState)
  }

  companion object {
    /**
     * Equals the starting value of mode.
     */
    const val DEFAULT_MODE: Int = 0
  }
}

/* The rows of the counter layout (first_title, first_value, first_progress ... fifth_*) as the mapper hands them in. */
val ProgressGridBinding.firstTitle: TextView get() = labelFour
val ProgressGridBinding.firstValue: TextView get() = labelThree
val ProgressGridBinding.firstProgress: ProgressBar get() = barTwo
/**
 * Each row takes a title, a value and a bar, in the non-sequential order the binding's own names
 * require; setupCountRows fills these rows by position.
 */
val ProgressGridBinding.secondTitle: TextView get() = labelEight
val ProgressGridBinding.secondValue: TextView get() = labelSeven
val ProgressGridBinding.secondProgress: ProgressBar get() = barFour
val ProgressGridBinding.thirdTitle: TextView get() = labelTen
val ProgressGridBinding.thirdValue: TextView get() = labelNine
val ProgressGridBinding.thirdProgress: ProgressBar get() = barFive
val ProgressGridBinding.fourthTitle: TextView get() = labelSix
val ProgressGridBinding.fourthValue: TextView get() = labelFive
val ProgressGridBinding.fourthProgress: ProgressBar get() = barThree
val ProgressGridBinding.fifthTitle: TextView get() = labelTwo
val ProgressGridBinding.fifthValue: TextView get() = labelOne
val ProgressGridBinding.fifthProgress: ProgressBar get() = barOne
