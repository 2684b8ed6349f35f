package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** How many transfers run on each channel right now (nearby pulls raise and lower theirs). */
object ClipCounters {
    @JvmField
    val counters = ConcurrentHashMap<ChannelType, AtomicInteger>()

    /** The same counters, under the name the progress forwarder reads. */
    @JvmField
    val currentOps: ConcurrentHashMap<ChannelType, AtomicInteger> = counters

    fun decrementNearby() {
        counters[ChannelType.NEARBY]?.decrementAndGet()
    }
}
