package app.welrizo.sdk

/**
 * maxItems is a UInt, so a negative limit cannot be expressed.
 */
data class CloudSyncLimit(
    var maxItems: UInt
) {
    companion object
}
