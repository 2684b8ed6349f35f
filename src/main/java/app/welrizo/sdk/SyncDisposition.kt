package app.welrizo.sdk

import unnamed.UnsignedLong

/**
 * How a sync push went: it proceeded, or a size cap deferred it.
 */
sealed class SyncDisposition {
    object Proceeded : SyncDisposition()

    data class DeferredBySize(val actualBytes: UnsignedLong, val limitBytes: UnsignedLong) : SyncDisposition() {
        companion object
    }

    companion object
}
