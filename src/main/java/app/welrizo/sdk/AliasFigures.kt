package app.welrizo.sdk

/**
 * Alias totals: how many, how many bytes, and the earliest expiry
 * timestamp, which is null when none is known.
 */
data class AliasFigures(
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
    @get:JvmName("getEarliestExpiryMs_6VbMDqA") var earliestExpiryMs: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(count: Long, bytes: Long, earliestExpiryMs: Any?, marker: Void?) :
        this(count.toULong(), bytes.toULong(), earliestExpiryMs as ULong?)

    /**
     * Empty companion still gives a receiver, so AliasFigures.Companion extensions can be called
     * as AliasFigures.something().
     */
    companion object
}
