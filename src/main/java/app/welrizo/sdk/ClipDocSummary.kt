package app.welrizo.sdk

/**
 * Counts, revision and timestamps are ULong, so they can never hold negative values.
 */
data class ClipDocSummary(
    var id: String,
    var title: String?,
    var tags: List<String>,
    var currentSnapshotId: String?,
    var createdAt: ULong,
    var updatedAt: ULong,
    var revision: ULong,
    var snapshotCount: ULong,
    var latestSnapshotId: String?,
    var latestSnapshotCreatedAt: ULong?,
) {
    companion object;
}
