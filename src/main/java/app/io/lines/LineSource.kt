package app.io.lines

/** Holds the reader that a [app.io.lines.LineIterator] reads lines from. */
class LineSource(val source: Any?)
