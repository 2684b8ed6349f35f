package app.welrizo.sdk

/**
 * All fields are mutable, and equality compares every one, including lastSyncTime.
 */
data class CloudStorageInfo(
    var user: CloudStorageUser,
    var usage: CloudStorageUsage,
    var lastSyncTime: ULong
) {
    companion object
}
