/*
 * Holds the editable display name stored in each folder row's data.
 */
package app.folder.edit

data class FolderData(var name: String = String())
