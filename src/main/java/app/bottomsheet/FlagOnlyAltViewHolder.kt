package app.bottomsheet

/** The holder of the main list's footer row, which binds nothing. */
typealias FlagOnlyAltViewHolder = StaticViewHolder
