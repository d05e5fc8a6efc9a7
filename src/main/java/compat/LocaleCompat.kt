/*
 * Gives index-based access to a LocaleList: read localeCount, then call localeAt with indexes 0 to
 * count minus one.
 */
package compat

import android.os.LocaleList
import java.util.Locale

object LocaleCompat {
    @JvmStatic
    fun localeCount(locales: LocaleList): Int = locales.size()

    @JvmStatic
    fun localeAt(locales: LocaleList, index: Int): Locale = locales.get(index)
}
