package unnamed

import kotlinx.coroutines.withContext

/**
 * Takes a fresh version from the store, hands [value] to an open scope on its context
 * and, if [notify] is set, reports the change.
 */
internal class ScopedValueUpdate(
    private val store: ValueStore,
    private val value: Any?,
    private val notify: Boolean,
) {
    var version = 0

    suspend fun run(scope: ClosableScope) {
        // The version is taken before the closed check, so a rejected update still uses a number.
        version = store.counter().next().toInt()
        if (scope.closed.get()) {
            error("This scope has already been closed.")
        }
        withContext(scope.context) {
            scope.update(value)
        }
        if (notify) {
            // A null value is reported with hash 0.
            store.events.post(ValueChange(value?.hashCode() ?: 0, version, value))
        }
    }
}
