package app.io.lines

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * An iterator over the lines read from the reader held by a [LineSource].
 *
 * The [hasNext] function returns `true` if there is at least one line available.
 * Note that [hasNext] can block as it may need to wait for the next line.
 */
class LineIterator(val reader: LineSource) : Iterator<String> {
    /**
     * Holds a line that hasNext has read but next has not yet returned. Repeated hasNext calls
     * therefore consume nothing.
     */
    var cachedLine: String? = null
    /**
     * Once readLine returns null, finished stops any further reads from the reader.
     */
    var finished = false

    /**
     * Returns `true` if lines are still available.
     * Note: will block until a line is available or end of stream is reached.
     */
    override fun hasNext(): Boolean {
        if (cachedLine == null && !finished) {
            // This throws ClassCastException if source is not a BufferedReader.
            cachedLine = (reader.source as BufferedReader).readLine()
            if (cachedLine == null) {
                finished = true
            }
        }
        return cachedLine != null
    }

    /**
     * Returns the next line from the reader.
     * If the call to [hasNext] returned `true`, then this function will return a line.
     * If the call to [hasNext] returned `false`, then this function will throw a [NoSuchElementException].
     */
    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Clearing the cached line makes the next hasNext read a fresh line.
        return cachedLine!!.also { cachedLine = null }
    }
}
