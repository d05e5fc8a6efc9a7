package app.backup

/** The main settings screen's fragment, under the name the premium summary gives it. */
typealias MainSettingsFragment = backup.SettingsFragment
