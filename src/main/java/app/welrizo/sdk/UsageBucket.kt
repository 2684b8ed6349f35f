package app.welrizo.sdk

/**
 * Totals for one key, unsigned, so bytes and count never go negative.
 */
data class UsageBucket(
    var key: String,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(key: String, bytes: Long, count: Long, marker: Void?) :
        this(key, bytes.toULong(), count.toULong())

    companion object
}
