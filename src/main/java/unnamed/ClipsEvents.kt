package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Events of the clips page that other screens send or read. */
object ClipsEvents {
    /** True while the clips page's search is open. */
    val searchActive = MutableStateFlow(false)

    /** Keywords to search the clips page for. */
    val searchRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Requests to reload the clips page; true reloads it. */
    val refreshRequests = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
