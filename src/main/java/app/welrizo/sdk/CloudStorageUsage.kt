package app.welrizo.sdk

/**
 * total and remaining may be null; used is always present.
 */
data class CloudStorageUsage(
    var total: ULong?,
    var used: ULong,
    var remaining: ULong?
) {
    companion object
}
