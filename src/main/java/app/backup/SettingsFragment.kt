package app.backup

/** The backup screen's fragment, under the name the backup and restore steps give it. */
typealias SettingsFragment = BackupSettingsFragment
