/*
 * Gives the main screen's code its own names for members that bindings, notes, colours, the
 * application and the activity expose under other names. Every property and function here only
 * reads or forwards, and none keeps state of its own. colorKey lists the twelve colour-slot
 * properties from colorDefault to colorCyan and uses a slot's position in that list as the index
 * into BaseApplication.themeEntries, so moving a slot in that list changes the colour key a note
 * stores for it. A slot missing from the list gives indexOf -1. colorButton casts the slot binding
 * to ColorTintViewBinding, so any other ColorTintBinding makes the cast throw ClassCastException.
 */
package app.main.actions

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.color.NoteColor
import app.binding.CardTextBinding
import app.binding.ColorSlotsBinding
import app.binding.ColorTintBinding
import app.binding.ColorTintViewBinding
import android.widget.ImageView
import app.binding.LinearLabelBinding
import app.binding.AppBarRecyclerBinding
import app.folder.edit.FolderRepository
import app.folder.edit.queryAllFolders
import app.persistence.dao.FolderEntity
import com.google.android.gms.ads.nativead.NativeAd
import androidx.lifecycle.ViewModelLazy
import app.notes.Note
import app.notes.NotesViewModel
import com.google.android.material.bottomappbar.BottomAppBar
import norvetec.countablepad.BaseApplication
import norvetec.countablepad.ui.main.MainActivity
import java.util.Locale

/*
 * The names the main screen's code reads, for members that their classes declare under other names.
 */

/** The bottom app bar, which is the main screen's toolbar. */
val AppBarRecyclerBinding.toolbar: BottomAppBar
    get() = bottomBar

/** The banner's frame. */
val AppBarRecyclerBinding.adViewContainer: FrameLayout
    get() = container

/** The layout's root, a CoordinatorLayout, which snackbars attach to. */
val AppBarRecyclerBinding.coordinator: View
    get() = root

/** A note row's frame, tinted with the note's colour. */
val LinearLabelBinding.flag: LinearLayout
    get() = container

/** A group header's text. */
val CardTextBinding.text: TextView
    get() = label

/** A note's title. */
val Note.name: String
    get() = title

/** A note's preview text, its first sentence. */
val Note.namePrefix: String?
    get() = sentence

/**
 * True for a pinned note; the note queries order by pin DESC, so these rows come first.
 */
val Note.pinned: Boolean
    get() = pin

/** A colour's row id in the navigation sheet: its colour resource. */
val NoteColor.id: Int
    get() = color

/**
 * Same value as id: both read color, so the row id in the sheet and the colour resource always
 * agree.
 */
val NoteColor.colorRes: Int
    get() = color

/** The colour's name, as shown. */
val NoteColor.labelRes: Int
    get() = name

/** The string stored in a note's colour column. */
val NoteColor.keyRes: Int
    get() = value

/**
 * Forwards to getCountablePadApp with nothing added.
 */
fun MainActivity.getBaseApplication(): BaseApplication = getCountablePadApp()

/**
 * Forwards through the companion's loadLocale, which the instance form below also calls, so both
 * give the same Locale for the same context.
 */
fun BaseApplication.Companion.getLocale(context: Context): Locale = loadLocale(context)

fun BaseApplication.loadLocale(context: Context): Locale = BaseApplication.loadLocale(context)

/**
 * Like loadLocale, only forwards the context to the companion's call.
 */
fun BaseApplication.isEastAsianLocale(context: Context): Boolean = BaseApplication.isEastAsianLocale(context)

/** The note view model, through the activity's lazy holder. */
suspend fun ViewModelLazy<NotesViewModel>.getNoteById(noteId: Int): Note? = value.getNoteById(noteId)

/** All folders, in their order. */
suspend fun FolderRepository.getFolders(): List<FolderEntity> = queryAllFolders()

/** The loaded native ad, unless ads are removed. */
fun MainActivity.getNativeAd(): NativeAd? = loadedNativeAd()

/*
 * The colour picker's slots, by the names the picker gives them. The binding tints each slot with a colour of
 * BaseApplication.themeEntries, the palette the list rows and the colour filters use: the names that palette shares
 * keep their colour, the others take the colours left.
 */
val ColorSlotsBinding.colorDefault: ColorTintBinding
    get() = slotEight
/**
 * Second in colorKey's list, so this slot's key is themeEntries[1].value; the number in the slot's
 * name plays no part in that index.
 */
val ColorSlotsBinding.colorPurple: ColorTintBinding
    get() = slotFour
val ColorSlotsBinding.colorRed: ColorTintBinding
    get() = slotTen
val ColorSlotsBinding.colorGray: ColorTintBinding
    get() = slotNine
val ColorSlotsBinding.colorBlue: ColorTintBinding
    get() = slotThree
val ColorSlotsBinding.colorGreen: ColorTintBinding
    get() = slotOne
val ColorSlotsBinding.colorOrange: ColorTintBinding
    get() = slotEleven
val ColorSlotsBinding.colorPink: ColorTintBinding
    get() = slotSix
val ColorSlotsBinding.colorBrown: ColorTintBinding
    get() = slotTwelve
val ColorSlotsBinding.colorYellow: ColorTintBinding
    get() = slotSeven
val ColorSlotsBinding.colorTeal: ColorTintBinding
    get() = slotTwo
/**
 * Last of the twelve in colorKey's list, index 11, so themeEntries needs at least twelve entries
 * for every slot to have a key.
 */
val ColorSlotsBinding.colorCyan: ColorTintBinding
    get() = slotFive

/** The key (string resource) of the palette colour a slot shows, the value a note stores for it. */
fun ColorSlotsBinding.colorKey(slot: ColorTintBinding): Int = BaseApplication.themeEntries[listOf(colorDefault,
    colorPurple, colorRed, colorGray, colorBlue, colorGreen, colorOrange, colorPink, colorBrown, colorYellow, colorTeal,
    colorCyan).indexOf(slot)].value

/** A colour slot's check mark, shown on the note's current colour. */
val ColorTintBinding.checkMark: ImageView
    get() = icon

/** A colour slot's button, the view its colour tints. */
val ColorTintBinding.colorButton: View
    get() = (this as ColorTintViewBinding).tintTarget
