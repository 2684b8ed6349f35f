package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The sync requests of the clips page, in order: a sync started by pull-to-refresh (SyncConfig) or
 * a sync switch toggled in its popup (SyncToggleRequest).
 */
class SyncRequests {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val requests: SharedFlow<Any> = flow

    fun post(request: Any): Boolean = flow.tryEmit(request)

    fun send(request: Any): Boolean = post(request)
}
