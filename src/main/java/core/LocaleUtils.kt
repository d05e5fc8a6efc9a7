/*
 * createLocaleList spreads the array into LocaleList's varargs constructor, keeping order; a
 * repeated locale makes that constructor throw IllegalArgumentException.
 */
package core

import android.os.LocaleList
import java.util.Locale

object LocaleUtils {
    /** Nothing needs preparing before a LocaleList is built on the API levels this app runs on. */
    @JvmStatic
    fun prepareLocaleList() {
    }

    @JvmStatic
    fun createLocaleList(locales: Array<Locale>): LocaleList = LocaleList(*locales)
}
