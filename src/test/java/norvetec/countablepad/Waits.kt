/*
 * Test helpers used from Java and Kotlin: a polling wait that drains the main looper, and a
 * reflective reset of FileProvider's root cache. JvmName exposes them to Java as Waits.
 */
@file:JvmName("Waits")
package norvetec.countablepad

import android.os.Looper
import androidx.core.content.FileProvider
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (coroutines resumed on Main, posted views) until [done] holds; the IO and counting threads run meanwhile. */
@JvmOverloads
fun waitFor(what: String = "the screen", done: () -> Boolean) {
    // Polls every 20 ms for up to 60 s; the deadline is checked only after done() fails.
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

/** FileProvider keeps each authority's roots in a static cache, where a finished test's data folder would stay. */
fun forgetSharedRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
