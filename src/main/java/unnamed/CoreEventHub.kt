package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The app's in-process event bus for the transfer pipeline. [init] creates it on a scope; each
 * emitted event goes to the registered [TransferListener]s in the order they were added.
 */
class CoreEventHub(@JvmField val scope: CoroutineScope) {
    @JvmField
    val listeners = ArrayList<Any?>()

    suspend fun emit(event: TransferEvent) {
        for (listener in synchronized(listeners) { listeners.toList() }) {
            if (listener is TransferListener) {
                listener.onTransfer(event)
            }
        }
    }

    fun register(listener: TransferListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    companion object {
        @JvmStatic
        var bus: CoreEventHub? = null
            private set

        @JvmStatic
        fun init(scope: CoroutineScope) {
            if (bus == null) {
                bus = CoreEventHub(scope)
            }
        }
    }
}
