package app.welrizo.sdk

/**
 * All four counts are unsigned 64-bit, so none can be negative.
 */
data class WipeCloudReport (
    var `dryRun`: kotlin.Boolean, 
    var `complete`: kotlin.Boolean, 
    var `total`: kotlin.ULong, 
    var `totalBytes`: kotlin.ULong, 
    var `deleted`: kotlin.ULong, 
    var `failed`: kotlin.ULong
) {
    companion object
}
