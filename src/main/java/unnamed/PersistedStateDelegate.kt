/*
 * Wraps a MutableStateFlow so that each write through value, emit, tryEmit or a successful
 * compareAndSet also stores the new value in the SavedStateHandle under key. Reads, collection,
 * subscription counts and the replay cache pass straight to the wrapped flow.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Mirrors every value written to the delegate into the store under the given key.
class PersistedStateDelegate<T>(
    private val store: SavedStateHandle,
    private val delegate: MutableStateFlow<T>,
    private val key: String,
) : MutableStateFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        delegate.collect(collector)
    }

    override fun tryEmit(value: T): Boolean {
        // A MutableStateFlow's tryEmit always succeeds, so the store is written and true is
        // returned without checking the result.
        delegate.tryEmit(value)
        store[key] = value
        return true
    }

    override suspend fun emit(value: T) {
        delegate.emit(value)
        store[key] = value
    }

    override fun resetReplayCache() {
        delegate.resetReplayCache()
    }

    override fun compareAndSet(expect: T, update: T): Boolean = delegate.compareAndSet(expect, update).also { changed ->
        if (changed) {
            store[key] = update
        }
    }

    override val subscriptionCount: StateFlow<Int>
        get() = delegate.subscriptionCount

    override val replayCache: List<T>
        get() = delegate.replayCache

    override var value: T
        get() = delegate.value
        set(value) {
            delegate.value = value
            store[key] = value
        }
}
