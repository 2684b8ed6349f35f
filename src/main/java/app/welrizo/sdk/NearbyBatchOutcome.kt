package app.welrizo.sdk

/**
 * The result of a batch send.
 */
sealed class NearbyBatchOutcome {
    /** The batch exceeded its size limit. */
    data class DeferredBySize(@get:JvmName("getActualBytes_s_VKNKU") val actualBytes: ULong, @get:JvmName("getLimitBytes_s_VKNKU") val limitBytes: ULong) : NearbyBatchOutcome() {
        // Java callers pass the sizes as their raw bits, and null where Kotlin's own constructor
        // takes its marker.
        constructor(actualBytes: Long, limitBytes: Long, marker: Void?) : this(actualBytes.toULong(), limitBytes.toULong())
    }

    /** The outcomes of the fanned-out sends. */
    data class FannedOut(val outcomes: List<NearbySendOutcome>) : NearbyBatchOutcome()
}
