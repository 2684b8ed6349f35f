package app.welrizo.sdk

/**
 * These counts are ULong, so subtracting a larger count wraps around rather than going negative.
 */
data class ClipIndexStats(@get:JvmName("getTotal_s_VKNKU") var total: ULong, @get:JvmName("getIndexed_s_VKNKU") var indexed: ULong, @get:JvmName("getSkipped_s_VKNKU") var skipped: ULong) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(total: Long, indexed: Long, skipped: Long, marker: Void?) :
        this(total.toULong(), indexed.toULong(), skipped.toULong())

    companion object
}
