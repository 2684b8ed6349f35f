package app.welrizo.sdk

/**
 * Unsigned counts; for example, downloaded 512 of total 1024 is half done.
 */
data class NearbySyncProgress(
    @get:JvmName("getDownloaded_s_VKNKU") var `downloaded`: ULong, 
    @get:JvmName("getTotal_s_VKNKU") var `total`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(downloaded: Long, total: Long, marker: Void?) :
        this(downloaded.toULong(), total.toULong())

    companion object
}
