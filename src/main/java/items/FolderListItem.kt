package items

/** A navigation sheet row, under the package its list builder imports. */
typealias FolderListItem = model.FolderListItem
