package app.welrizo.sdk

/**
 * total and remaining may be null; used is always present.
 */
data class CloudStorageUsage(
    @get:JvmName("getTotal_6VbMDqA") var total: ULong?,
    @get:JvmName("getUsed_s_VKNKU") var used: ULong,
    @get:JvmName("getRemaining_6VbMDqA") var remaining: ULong?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(total: Any?, used: Long, remaining: Any?, marker: Void?) :
        this(total as ULong?, used.toULong(), remaining as ULong?)

    companion object
}
