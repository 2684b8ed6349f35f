package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/** Set when the sync service is destroyed: its running start or stop sequence ends at the next check. */
class ServiceStopFlag {
    val flag = AtomicBoolean(false)

    fun checkActive() {
        if (flag.get()) throw CancellationException("service destroyed")
    }
}
