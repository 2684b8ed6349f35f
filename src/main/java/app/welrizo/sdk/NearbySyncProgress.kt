package app.welrizo.sdk

/**
 * Unsigned counts; for example, downloaded 512 of total 1024 is half done.
 */
data class NearbySyncProgress(
    var `downloaded`: ULong, 
    var `total`: ULong
) {
    companion object
}
