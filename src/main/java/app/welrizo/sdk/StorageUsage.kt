package app.welrizo.sdk

/**
 * All sizes and counts are unsigned, so none can hold a negative value.
 */
data class StorageUsage(
    @get:JvmName("getTotalBytes_s_VKNKU") var totalBytes: ULong,
    @get:JvmName("getTotalCount_s_VKNKU") var totalCount: ULong,
    @get:JvmName("getDbFileBytes_s_VKNKU") var dbFileBytes: ULong,
    @get:JvmName("getSharedIconsBytes_s_VKNKU") var sharedIconsBytes: ULong,
    var buckets: List<UsageBucket>,
    @get:JvmName("getUnaccountedCount_s_VKNKU") var unaccountedCount: ULong,
    @get:JvmName("getPreviewUnknownCount_s_VKNKU") var previewUnknownCount: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(totalBytes: Long, totalCount: Long, dbFileBytes: Long, sharedIconsBytes: Long, buckets: List<UsageBucket>, unaccountedCount: Long, previewUnknownCount: Long, marker: Void?) :
        this(totalBytes.toULong(), totalCount.toULong(), dbFileBytes.toULong(), sharedIconsBytes.toULong(), buckets, unaccountedCount.toULong(), previewUnknownCount.toULong())

    companion object
}
