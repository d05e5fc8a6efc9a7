package drawing

/** Draws a view either through its transition alpha or its own alpha. */
open class ViewDelegate
