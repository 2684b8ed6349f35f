package app.welrizo.sdk

/**
 * These counts are ULong, so subtracting a larger count wraps around rather than going negative.
 */
data class ClipIndexStats(var total: ULong, var indexed: ULong, var skipped: ULong) {
    companion object
}
