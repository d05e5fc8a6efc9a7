package norvetec.countablepad.ui.register

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (coroutines resumed on Main, posted views) until [done] holds; the IO and counting threads run meanwhile. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
