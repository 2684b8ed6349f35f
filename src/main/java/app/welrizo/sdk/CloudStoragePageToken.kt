package app.welrizo.sdk

/**
 * Equality covers both fields, so identical values with different timestamps are unequal.
 */
data class CloudStoragePageToken(
    var value: String,
    var timestamp: ULong
) {
    companion object
}
