package app.welrizo.sdk

/**
 * count and bytes are unsigned, so neither can go negative.
 */
data class CloudTypeUsage(
    var kind: SyncItemKind,
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kind: SyncItemKind, count: Long, bytes: Long, marker: Void?) :
        this(kind, count.toULong(), bytes.toULong())

    companion object
}
