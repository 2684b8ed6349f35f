package app.welrizo.sdk

/**
 * All fields are mutable, and equality compares every one, including lastSyncTime.
 */
data class CloudStorageInfo(
    var user: CloudStorageUser,
    var usage: CloudStorageUsage,
    @get:JvmName("getLastSyncTime_s_VKNKU") var lastSyncTime: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(user: CloudStorageUser, usage: CloudStorageUsage, lastSyncTime: Long, marker: Void?) :
        this(user, usage, lastSyncTime.toULong())

    companion object
}
