/*
 * Robolectric shadow of PrintManager, installed through @Config; its print only appends the job
 * name and hands back no PrintJob.
 */
package norvetec.countablepad.ui.register

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's print service: records the names of the jobs handed to it (Robolectric has no print spooler). */
@Implements(PrintManager::class)
class PrintJobs {
    @Implementation
    fun print(printJobName: String, documentAdapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? {
        names.add(printJobName)
        return null
    }

    companion object {
        /**
         * Static through the companion, so names from every test accumulate and nothing here
         * clears them; callers read the last entry.
         */
        val names = mutableListOf<String>()
    }
}
