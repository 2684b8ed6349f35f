package app.welrizo.sdk

/**
 * All sizes and counts are unsigned, so none can hold a negative value.
 */
data class StorageUsage(
    var totalBytes: ULong,
    var totalCount: ULong,
    var dbFileBytes: ULong,
    var sharedIconsBytes: ULong,
    var buckets: List<UsageBucket>,
    var unaccountedCount: ULong,
    var previewUnknownCount: ULong,
) {
    companion object
}
