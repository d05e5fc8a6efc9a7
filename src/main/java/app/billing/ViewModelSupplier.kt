package app.billing

import app.folder.edit.ViewModelFactory

/**
 * Producers for the view models of [ThemedBaseActivity].
 * Indexes:
 *   0, 1 → view model factory
 *   2, 4 → view model store
 *   3, 5 → default creation extras
 */
class ViewModelSupplier<T>(
    val owner: ThemedBaseActivity,
    val type: Int
) : () -> T {

    /**
     * This cast is unchecked. T must match what the index produces, or a ClassCastException
     * surfaces where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (type) {
            0 -> ViewModelFactory(owner, 0)
            1 -> ViewModelFactory(owner, 1)
            2 -> owner.viewModelStore
            3 -> owner.defaultViewModelCreationExtras
            4 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        } as T
    }
}
