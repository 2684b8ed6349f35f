package app.welrizo.sdk

/**
 * Equality covers status, node and timestamp, so any status change breaks equality.
 */
data class NearbySyncRecord(
    var `status`: NearbySyncStatus, 
    var `node`: NearbySyncNode, 
    @get:JvmName("getLastUpdatedAt_s_VKNKU") var `lastUpdatedAt`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(status: NearbySyncStatus, node: NearbySyncNode, lastUpdatedAt: Long, marker: Void?) :
        this(status, node, lastUpdatedAt.toULong())

    companion object
}
