package app.welrizo.sdk

/**
 * The result of a batch send.
 */
sealed class NearbyBatchOutcome {
    /** The batch exceeded its size limit. */
    data class DeferredBySize(@get:JvmName("getActualBytes_s_VKNKU") val actualBytes: ULong, @get:JvmName("getLimitBytes_s_VKNKU") val limitBytes: ULong) : NearbyBatchOutcome()

    /** The outcomes of the fanned-out sends. */
    data class FannedOut(val outcomes: List<NearbySendOutcome>) : NearbyBatchOutcome()
}
