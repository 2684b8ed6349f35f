package app.welrizo.sdk

/**
 * All four counts are unsigned 64-bit, so none can be negative.
 */
data class WipeCloudReport (
    var `dryRun`: kotlin.Boolean, 
    var `complete`: kotlin.Boolean, 
    @get:JvmName("getTotal_s_VKNKU") var `total`: kotlin.ULong, 
    @get:JvmName("getTotalBytes_s_VKNKU") var `totalBytes`: kotlin.ULong, 
    @get:JvmName("getDeleted_s_VKNKU") var `deleted`: kotlin.ULong, 
    @get:JvmName("getFailed_s_VKNKU") var `failed`: kotlin.ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(dryRun: Boolean, complete: Boolean, total: Long, totalBytes: Long, deleted: Long, failed: Long, marker: Void?) :
        this(dryRun, complete, total.toULong(), totalBytes.toULong(), deleted.toULong(), failed.toULong())

    companion object
}
