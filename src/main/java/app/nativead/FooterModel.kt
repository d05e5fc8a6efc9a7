package app.nativead

/** The main list's footer ad row, below the notes, under the package its adapter imports. */
typealias FooterModel = layouts.FooterModel
