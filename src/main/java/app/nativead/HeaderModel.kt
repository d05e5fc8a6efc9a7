package app.nativead

/** The main list's header ad row, above the notes, under the package its adapter imports. */
typealias HeaderModel = layouts.HeaderModel
