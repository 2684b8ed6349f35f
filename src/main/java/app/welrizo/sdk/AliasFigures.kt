package app.welrizo.sdk

/**
 * Alias totals: how many, how many bytes, and the earliest expiry
 * timestamp, which is null when none is known.
 */
data class AliasFigures(
    var count: ULong,
    var bytes: ULong,
    var earliestExpiryMs: ULong?,
) {
    /**
     * Empty companion still gives a receiver, so AliasFigures.Companion extensions can be called
     * as AliasFigures.something().
     */
    companion object
}
