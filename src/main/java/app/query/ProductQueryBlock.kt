package app.query

/** Holds the reader that a [app.io.lines.LineIterator] reads lines from. */
class ProductQueryBlock(val source: Any?)
