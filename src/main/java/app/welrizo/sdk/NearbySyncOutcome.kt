package app.welrizo.sdk

/**
 * Nearby Sync result. Either a [NearbySyncOutcome.Operation] (the run
 * produced a [NearbyOperationOutcome] for the device) or
 * [NearbySyncOutcome.DeferredBySize] (a size cap stopped the run).
 */
public sealed class NearbySyncOutcome {
    /** The run produced an operation outcome. */
    public data class Operation(public val outcome: NearbyOperationOutcome) :
        NearbySyncOutcome() {
        public companion object
    }

    /**
     * The run was deferred because the declared size exceeded the limit.
     */
    public data class DeferredBySize(public @get:JvmName("getActualBytes_s_VKNKU") val actualBytes: ULong, public @get:JvmName("getLimitBytes_s_VKNKU") val limitBytes: ULong) :
        NearbySyncOutcome() {
        // Java callers pass the sizes as their raw bits, and null where Kotlin's own constructor
        // takes its marker.
        constructor(actualBytes: Long, limitBytes: Long, marker: Void?) : this(actualBytes.toULong(), limitBytes.toULong())

        public companion object
    }

    /**
     * Each variant has its own companion, so extensions can target the sealed base or one variant.
     */
    public companion object
}
