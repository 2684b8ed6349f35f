package app.welrizo.sdk

/**
 * Counts, revision and timestamps are ULong, so they can never hold negative values.
 */
data class ClipDocSummary(
    var id: String,
    var title: String?,
    var tags: List<String>,
    var currentSnapshotId: String?,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    @get:JvmName("getUpdatedAt_s_VKNKU") var updatedAt: ULong,
    @get:JvmName("getRevision_s_VKNKU") var revision: ULong,
    @get:JvmName("getSnapshotCount_s_VKNKU") var snapshotCount: ULong,
    var latestSnapshotId: String?,
    @get:JvmName("getLatestSnapshotCreatedAt_6VbMDqA") var latestSnapshotCreatedAt: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, title: String?, tags: List<String>, currentSnapshotId: String?, createdAt: Long, updatedAt: Long, revision: Long, snapshotCount: Long, latestSnapshotId: String?, latestSnapshotCreatedAt: Any?, marker: Void?) :
        this(id, title, tags, currentSnapshotId, createdAt.toULong(), updatedAt.toULong(), revision.toULong(), snapshotCount.toULong(), latestSnapshotId, latestSnapshotCreatedAt as ULong?)

    companion object;
}
