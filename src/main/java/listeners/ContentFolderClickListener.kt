package listeners

/** What the main list's rows reach the screen through, under the name the list's adapter uses. */
typealias ContentFolderClickListener = listcallback.ItemCallback
