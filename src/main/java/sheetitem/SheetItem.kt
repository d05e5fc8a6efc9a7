package sheetitem

/** A sheet row, under the name the main screen's sheets use. */
typealias SheetItem = model.FolderListItem
