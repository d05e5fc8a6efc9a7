/*
 * Collects unrelated static helpers in the companion object of an abstract class whose instance
 * methods read and write view alpha and view flags. The instance methods share three companion
 * fields: one flag records whether AlphaApi still works, and a cached reflective Field records
 * whether the view-flags field has been looked up. Both are set process-wide and are not reset, so
 * one failure switches every WorkUtils instance to the fallback path. The companion object also
 * holds integer-code converters that throw IllegalArgumentException on unknown input,
 * SharedPreferences readers keyed by the default preferences file, and helpers for triggers,
 * futures, coroutines and view elevation.
 */
package app.work

import alpha.AlphaApi
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.work.ContentUriTriggers
import codes.StateCodes
import delegates.AlphaDelegate
import delegates.DefaultDelegate
import delegates.ViewController
import dependencies.DependencySet
import drawing.ViewDelegate
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import labels.holders.StateNames
import metrics.DroppedEventsResult
import norvetec.countablepad.R
import settings.CacheNameProvider
import com.google.common.base.Strings
import com.google.common.util.concurrent.ListenableFuture
import text.holders.ErrorMessages
import viewsupport.ViewTags
import workspec.WorkSpecEntity
import workspec.WorkSpecInfo
import workspec.WorkTypeRegistry
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Field
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.ServiceConfigurationError
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Subclasses supply the four abstract callbacks; no code in this class calls them.
 */
abstract class WorkUtils {
    /** Get the view alpha.  */
    open fun getViewAlpha(view: View): Float {
        // canUseAlphaApi is shared through the companion object, so once any call turns it off,
        // every later call skips AlphaApi.
        if (canUseAlphaApi) {
            try {
                // A NoSuchMethodError from AlphaApi is the only failure caught; any other
                // exception propagates to the caller.
                return AlphaApi.getAlpha(view)
            } catch (ignored: NoSuchMethodError) {
                // Failure means we're running on a device without support,
                // so stick to use getAlpha for the rest of time.
                canUseAlphaApi = false
            }
        }
        // This line is reached when AlphaApi is disabled or has just failed, so the caller still
        // gets a value.
        return view.alpha
    }

    abstract fun onFailed(throwable: Throwable)

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)

    abstract fun onResult(result: DroppedEventsResult)

    /** Set the view alpha.  */
    open fun setViewAlpha(view: View, alpha: Float) {
        // This follows the same fallback rule as getViewAlpha and uses the same shared flag, so a
        // failure in either method disables AlphaApi for both.
        if (canUseAlphaApi) {
            try {
                AlphaApi.setAlpha(view, alpha)
                // Returning here stops view.alpha from also being set after AlphaApi has already
                // applied the value.
                return
            } catch (ignored: NoSuchMethodError) {
                // Failure means we're running on a device without support,
                // so stick to use setAlpha for the rest of time.
                canUseAlphaApi = false
            }

        }
        view.alpha = alpha
    }

    /** Sets flags on the target view. Uses reflection to access the field mViewFlags.  */
    @Suppress("SameParameterValue")
    open fun setVisibilityFlag(view: View, flags: Int) {
        // The reflective lookup is attempted at most once; viewFlagsFieldReady is set even when
        // the field is missing, so a failed lookup is not retried.
        if (!viewFlagsFieldReady) {
            // The mViewFlags field hasn't been fetched yet, do so now.
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // We couldn't get access to the field, ignore
            }

            // After a NoSuchFieldException, viewFlagsField stays null and every later call skips
            // the write.
            viewFlagsFieldReady = true
        }

        // Now if we have the mViewFlags field try set the visibility flags
        val f = viewFlagsField
        // The field is copied into a local so that the null check and the uses below see the same
        // reference.
        if (f != null) {
            try {
                var viewFlags = f.getInt(view)
                // Clearing the bits in mask 0xC before the OR makes flags replace the old value in
                // those bits rather than merge with it; any bits of flags outside the mask are
                // ORed in as they are.
                viewFlags = viewFlags and 0xC.inv()
                viewFlags = viewFlags or flags
                f.setInt(view, viewFlags)
            } catch (e: IllegalAccessException) {
                // We couldn't get access to the field, ignore since we can rely on View.setVisibility
            }

        }
    }

    companion object {
        @JvmField
        var canUseAlphaApi = true

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldReady: Boolean = false

        /**
         * Starts the coroutine for [this] with [self] as receiver on the dispatcher of [completion];
         * if starting fails, [completion] is resumed with the failure and the error is rethrown.
         */
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        fun <R, T> (suspend R.() -> T).startCoroutineSafely(
            self: R,
            completion: Continuation<T>
        ) {
            // The coroutine is created without interception and then wrapped with the dispatcher
            // taken from completion's context before the first resume.
            try {
                createCoroutineUnintercepted(self, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit))
            } catch (t: Throwable) {
                // The failure is reported to completion and then rethrown, so both the awaiting
                // continuation and the direct caller see it.
                completion.resumeWith(Result.failure(t))
                throw t
            }
        }

        /** Checks that [fromIndex, toIndex) is a valid range within [size]. */
        @JvmStatic
        fun checkFromToBounds(fromIndex: Int, toIndex: Int, size: Int) {
            // The bounds are checked before the order, so (-1, -2, 5) throws
            // IndexOutOfBoundsException rather than IllegalArgumentException. With size 5, (2, 5)
            // passes, (2, 6) throws IndexOutOfBoundsException, and (3, 2) throws
            // IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
                )
            }
            // An empty range such as (3, 3) is allowed; only a reversed range is rejected.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "fromIndex: $fromIndex > toIndex: $toIndex"
                )
            }
        }

        /** Helper method to create a Delegate instance.  */
        @JvmStatic
        fun createDelegate(delegateViewAPI: Int): ViewDelegate {
            // Only the value 1 selects AlphaDelegate; every other value, including 0 and negative
            // numbers, gets DefaultDelegate.
            return if (delegateViewAPI == 1) {
                AlphaDelegate()
            } else DefaultDelegate()
        }

        @JvmStatic
        fun stateToInt(state: Int): Int {
            // The result comes from StateCodes.toCode(state). Codes 0 to 5 are returned unchanged;
            // any other code builds a name from the raw state only to put it in the exception
            // message.
            val value: String?
            when (StateCodes.toCode(state)) {
                0 -> return 0
                1 -> return 1
                2 -> return 2
                3 -> return 3
                4 -> return 4
                5 -> return 5
                else -> {
                    // The name is picked from the original state, not from the code, so an
                    // unmapped state of 2 reports RUNNING; states outside 1 to 6 use
                    // StateNames.fallbackName.
                    value = when (state) {
                        1 -> "ENQUEUED"
                        2 -> "RUNNING"
                        3 -> "SUCCEEDED"
                        4 -> "FAILED"
                        5 -> "BLOCKED"
                        6 -> "CANCELLED"
                        else -> StateNames.fallbackName
                    }
                    throw IllegalArgumentException("Could not convert $value to int")
                }
            }
        }

        @JvmStatic
        fun deserializeTriggers(content: ByteArray?): ContentUriTriggers {
            // Callers always get a ContentUriTriggers object. It is empty when content is null,
            // and partly filled when reading stops early.
            val triggers = ContentUriTriggers()
            if (content == null) {
                return triggers
            }
            val inputStream = ByteArrayInputStream(content)
            var objectInputStream: ObjectInputStream? = null
            try {
                objectInputStream = ObjectInputStream(inputStream)
                // The stream format is an int count followed by that many (UTF string URI,
                // boolean) pairs; a count of zero or less adds nothing.
                var size = objectInputStream.readInt()
                while (size > 0) {
                    // The URI is read before the boolean because Kotlin evaluates the arguments
                    // left to right, which matches the order the pairs were written in.
                    triggers.add(
                        Uri.parse(objectInputStream.readUTF()),
                        objectInputStream.readBoolean()
                    )
                    size--
                }
            } catch (e: IOException) {
                // An IOException, such as a truncated stream, is only printed; the triggers
                // already added are kept and returned.
                e.printStackTrace()
            } finally {
                try {
                    // Each stream is closed in its own try so that a failure closing one still
                    // lets the other close.
                    objectInputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            return triggers
        }

        @JvmStatic
        fun newProviderInstance(c: Class<*>, spi: Class<*>): Any? {
            try {
                // asSubclass throws ClassCastException when c does not extend or implement spi.
                // That exception, like a missing public no-argument constructor, is caught below.
                val clazz = c.asSubclass(spi)
                return clazz.getConstructor().newInstance()
            } catch (x: Exception) {
                // Every failure is wrapped in a ServiceConfigurationError, with the original
                // exception kept as its cause.
                throw ServiceConfigurationError("Provider " + c.name + " could not be instantiated.", x)
            }
        }

        @JvmStatic
        fun matchesParenthesized(s: String, t: String?): Boolean {
            // An exact match returns true at once, so s equal to t needs no parentheses.
            if (s == t) {
                return true
            }
            if (s.isEmpty()) {
                return false
            }

            var depth = 0
            var position = 0
            while (position < s.length) {
                val next = s[position]
                val isFirst = position == 0
                // If s is not equal to t, it can match only when it starts with '('.
                if (isFirst && next != '(') {
                    return false
                }
                if (next == '(') {
                    ++depth
                } else if (next == ')') {
                    --depth
                    // If depth returns to zero before the last character, the first group closed
                    // early. For example, in "(a)(b)" it closes at index 2, so the string is not
                    // one wrapped group.
                    if (depth == 0 && position != s.length - 1) {
                        // Closed the first set of parentheses before the end of the string
                        return false
                    }
                }
                position++
            }
            // Unbalanced input such as "((a)" ends with depth 1 and is rejected.
            if (depth != 0) {
                return false
            }
            // Only one outer layer is removed and the inside is trimmed. For example, "( ab )"
            // matches "ab", while "((ab))" is compared to t as "(ab)".
            return s.substring(1, s.length - 1).trim() == t
        }

        @JvmStatic
        fun getBooleanSetting(
            context: Context,
            settingKeyId: Int,
            defaultValue: Boolean
        ): Boolean {
            // The key is resolved from a string resource id, unlike getStringSetting, which takes
            // the key string directly.
            return getDefaultPreferences(context).getBoolean(
                context.getString(settingKeyId), defaultValue
            )
        }

        @JvmStatic
        fun getDefaultPreferences(
            context: Context
        ): SharedPreferences {
            // Every settings helper here reads this same private preferences file, whose name
            // comes from CacheNameProvider.
            return context.getSharedPreferences(
                CacheNameProvider.defaultPreferencesName(context),
                Context.MODE_PRIVATE
            )
        }

        /** Returns the result of a completed future, retrying get() when interrupted and restoring the interrupt flag afterwards.  */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun <V> getUninterruptibly(future: ListenableFuture<V>): V {
            // The future must already be done; this helper never waits on a pending future and
            // throws IllegalStateException instead.
            if (!future.isDone) {
                throw IllegalStateException(
                    Strings.lenientFormat("Future was expected to be done: %s", future)
                )
            }
            var interrupted = false
            try {
                // An interrupt during get() is remembered and the get is retried, so the interrupt
                // cannot stop the result from being returned.
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }

                }
            } finally {
                // The interrupt flag is restored on the way out, whether get() returned a value or
                // threw ExecutionException.
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /** Returns 0 or 1 depending on the parity of the current time.  */
        @JvmStatic
        fun pseudoRandomBit(): Int {
            // The result is simply whether the current millisecond count is odd: 1 for an odd
            // count, 0 for an even one.
            return (if (System.currentTimeMillis() % 2 == 1L) 1 else 0)
        }

        @JvmStatic
        fun getSelectedOptionLabels(context: Context): LinkedHashSet<String> {
            val allLabelsArray = context.resources.getStringArray(R.array.brightness_option_labels)
            val allLabels = arrayOf(*allLabelsArray)
            val selectedLabels = LinkedHashSet<String>()

            // When the preference has never been saved, getStringSet returns null and the block
            // below uses every entry of brightness_options as the selection.
            val selectedValues = getDefaultPreferences(
                context
            ).getStringSet(context.getString(R.string.pref_dark_theme_options), null)
                ?: kotlin.run {
                    val onlySettingsOption = LinkedHashSet<String>()
                    val strings2 = context.resources.getStringArray(R.array.brightness_options)
                    for (string in strings2) {
                        onlySettingsOption.add(string)
                    }
                    onlySettingsOption
                }

            // Each stored value is compared with four option-value strings, giving label indexes 0
            // to 3 in allLabels. A value matching none of them keeps index -1 and is skipped.
            for (selectedValue in selectedValues) {
                var index = -1
                if (selectedValue == context.getString(
                        R.string.dark_theme_off_option_value
                    )
                ) {
                    index = 0
                } else if (selectedValue == context.getString(
                        R.string.follow_system_option_value
                    )
                ) {
                    index = 1
                } else if (selectedValue == context.getString(
                        R.string.battery_mode_option_value
                    )
                ) {
                    index = 2
                } else if (selectedValue == context.getString(R.string.dim_option_value)) {
                    index = 3
                }
                if (index != -1) {
                    val label: String? = allLabels[index]
                    if (label != null) {
                        // Labels go into a LinkedHashSet in the order the selected values are
                        // iterated, and the same label added twice is kept once.
                        selectedLabels.add(label)
                    }
                }
            }
            return selectedLabels
        }

        @JvmStatic
        fun getStringSetting(
            context: Context,
            settingKeyId: String?,
            defaultValue: String?
        ): String? {
            // The key here is a raw string, not a resource id, so callers must pass the final
            // preference key.
            return getDefaultPreferences(context).getString(
                settingKeyId, defaultValue
            )
        }

        @JvmStatic
        fun contentTypeToIndex(type: Int): Int {
            // Each power of two from 1 to 512 maps to its exponent, so 16 becomes 4 and 512
            // becomes 9.
            return type.let {
                when (it) {
                    1 -> { return 0 }
                    2 -> { return 1 }
                    4 -> { return 2 }
                    8 -> { return 3 }
                    16 -> { return 4 }
                    32 -> { return 5 }
                    64 -> { return 6 }
                    128 -> { return 7 }
                    256 -> { return 8 }
                    512 -> { return 9 }
                }
                // Any other value throws, including sums of powers such as 3 and the value 0.
                throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            // Inputs are shifted up by one: 0 becomes 1 and 1 becomes 2; anything else throws.
            return when (value) {
                0 -> { 1 }
                1 -> { 2 }
                else -> {
                    throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
                }
            }
        }

        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            // Inputs 0 to 4 map to 1 to 5.
            return when (value) {
                0 -> { 1 }
                1 -> { 2 }
                2 -> { 3 }
                3 -> { 4 }
                4 -> { 5 }
                5 -> {
                    // The input 5 is converted, to 6, only when the SDK is at least R; on older
                    // versions it throws like an unknown value.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                        throw IllegalArgumentException("Could not convert $value to NetworkType")
                    else 6
                }
                else -> {
                    throw IllegalArgumentException("Could not convert $value to NetworkType")
                }
            }
        }

        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            // This uses the same shift-by-one mapping as intToBackoffPolicy, with only 0 and 1
            // accepted.
            return when (value) {
                0 -> { 1 }
                1 -> { 2 }
                else -> {
                    throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
                }
            }
        }

        @JvmStatic
        fun intToWorkInfoState(value: Int): Int {
            // Inputs 0 to 5 map to 1 to 6, and any other value throws.
            return when (value) {
                0 -> { 1 }
                1 -> { 2 }
                2 -> { 3 }
                3 -> { 4 }
                4 -> { 5 }
                5 -> { 6 }
                else -> {
                    throw IllegalArgumentException("Could not convert $value to State")
                }
            }
        }

        @JvmStatic
        fun hasRunningWork(tag: String?): Boolean {
            // Touching the registry makes sure its entries are registered before the set is read
            @Suppress("UNUSED_VARIABLE")
            val defaultSpec = WorkTypeRegistry.defaultSpec
            // Every spec is cast to WorkSpecInfo, so a WorkSpecEntity of another kind in allSpecs
            // would throw ClassCastException here.
            val workSpecsByTag: Collection<WorkSpecEntity> = Collections.unmodifiableSet(WorkSpecInfo.allSpecs)
            val workSpecEntityList = HashSet<WorkSpecEntity>()
            for (workSpecEntity in workSpecsByTag) {
                if ((workSpecEntity as WorkSpecInfo).tag == tag) {
                    workSpecEntityList.add(workSpecEntity)
                }
            }
            // A tag with no matching spec throws a RuntimeException whose message is
            // ErrorMessages.messagePrefix followed by the tag, rather than returning false.
            if (workSpecEntityList.isEmpty())
                throw RuntimeException(ErrorMessages.messagePrefix + tag)
            for (workSpecEntity in workSpecEntityList) {
                val workSpecInfo = workSpecEntity as WorkSpecInfo
                // A spec that is running or blocked counts as running work, so true is returned
                // for the first one found.
                if (workSpecInfo.isRunning || workSpecInfo.isBlocked)
                    return true
            }
            return false
        }

        @JvmStatic
        fun appendDependencies(
            set: DependencySet?,
            classNames: Array<String>?,
            completers: Map<String, DependencySet>
        ): DependencySet? {
            // If set is null, a new container is created only for two or more class names. With
            // exactly one name, the completers entry is returned directly. A null or empty array
            // gives null.
            return if (set == null) {
                when {
                    classNames == null -> null
                    classNames.size == 1 -> completers[classNames.first()]
                    classNames.size > 1 -> {
                        val newSet = DependencySet()
                        for (className in classNames) {
                            // Each name is looked up in completers, and the result, which is null
                            // when the key is absent, is passed to add.
                            newSet.add(completers[className])
                        }
                        newSet
                    }
                    else -> set
                }
            } else {
                // When set is not null, it is changed in place and returned; a null or empty
                // classNames leaves it unchanged.
                if (classNames != null && classNames.size == 1) {
                    set.add(completers[classNames.first()])
                } else if (classNames != null && classNames.size > 1) {
                    for (className in classNames) {
                        set.add(completers[className])
                    }
                }
                set
            }
        }

        /**
         * Handles view elevation pressing.
         */
        @JvmStatic
        fun updateParentElevation(view: View, controller: ViewController) {
            val settings = controller.state.settings
            // Nothing is done unless the controller's settings exist and are enabled.
            if (settings != null && settings.enabled) {
                var totalZ = 0f
                var parent = view.parent
                // The loop walks up through each ancestor that is a View and adds up their
                // elevations; it stops at the first parent that is not a View, such as the root's
                // parent.
                while (parent is View) {
                    ViewTags.tags
                    totalZ += ViewCompat.getElevation(parent as View)
                    parent = parent.getParent()
                }

                // The stored elevation is updated, and the controller invalidated, only when the
                // total has changed, which avoids redundant redraws.
                if (controller.state.elevation != totalZ) {
                    controller.state.elevation = totalZ
                    controller.invalidate()
                }
            }
        }
    }

}
