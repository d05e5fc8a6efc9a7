package common

/**
 * Ties a settings screen's preference fragment to the activity showing it, so the activity's
 * callbacks and coroutines can reach the fragment once it has made its preferences. [kind] tells
 * the holders apart; nothing switches on it.
 */
class SettingsFragmentHolder(
    val kind: Int,
    val fragment: Any,
    val activity: Any
)
