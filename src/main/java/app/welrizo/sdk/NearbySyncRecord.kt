package app.welrizo.sdk

/**
 * Equality covers status, node and timestamp, so any status change breaks equality.
 */
data class NearbySyncRecord(
    var `status`: NearbySyncStatus, 
    var `node`: NearbySyncNode, 
    var `lastUpdatedAt`: ULong
) {
    companion object
}
