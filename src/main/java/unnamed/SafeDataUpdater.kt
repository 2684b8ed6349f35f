/*
 * Applies a transform to the held value under the initializer's lock, refusing once the dialog
 * state is completed, and writes through the repository only when the value changes.
 */
package unnamed

internal class SafeDataUpdater<T>(
    private val initializer: Transformer,
    private val state: DialogState,
    private val holder: ClipHolder<T>,
    private val migration: SettingsRepository<T>
) {
    suspend fun updateData(transform: PickerCollect<T>): T {
        initializer.lock()
        try {
            if (state.completed) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val newData = transform(holder.value)
            if (newData != holder.value) {
                migration.update(newData, false)
                holder.value = newData
            }
            return holder.value
        } finally {
            // Unlocks in finally, so a throwing transform or the completed check still releases
            // the lock.
            initializer.unlock(null)
        }
    }
}
