package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's in-process event bus for the transfer pipeline. [init] creates it on a scope; each
 * emitted event goes to the registered [TransferListener]s in the order they were added, then to
 * the collectors of [events] (the collectors AppStartupTask registers, HubSuspendLambda body 21).
 */
class CoreEventHub(@JvmField val scope: CoroutineScope) {
    @JvmField
    val listeners = ArrayList<Any?>()

    @JvmField
    val events = MutableSharedFlow<TransferEvent>()

    suspend fun emit(event: TransferEvent) {
        for (listener in synchronized(listeners) { listeners.toList() }) {
            if (listener is TransferListener) {
                listener.onTransfer(event)
            }
        }
        events.emit(event)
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
