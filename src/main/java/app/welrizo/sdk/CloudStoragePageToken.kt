package app.welrizo.sdk

/**
 * Equality covers both fields, so identical values with different timestamps are unequal.
 */
data class CloudStoragePageToken(
    var value: String,
    @get:JvmName("getTimestamp_s_VKNKU") var timestamp: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(value: String, timestamp: Long, marker: Void?) :
        this(value, timestamp.toULong())

    companion object
}
