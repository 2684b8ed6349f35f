package app.welrizo.sdk

/**
 * Both figures are unsigned 64-bit values, so neither can go below zero.
 */
data class StoreFigures(
    @get:JvmName("getKeys_s_VKNKU") var keys: ULong,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(keys: Long, bytes: Long, marker: Void?) :
        this(keys.toULong(), bytes.toULong())

    companion object
}
