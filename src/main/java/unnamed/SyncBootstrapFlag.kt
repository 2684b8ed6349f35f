package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the sync service's process observer has been registered. */
object SyncBootstrapFlag {
    @JvmField
    val registered = AtomicBoolean(false)
}
