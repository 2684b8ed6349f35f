package app.welrizo.sdk

/**
 * Data-class equality compares all five fields, including the nullable parentId.
 */
data class ClipDocSnapshotInfo(
    var snapshotId: String,
    var createdAt: ULong,
    var source: ClipDocSnapshotSource,
    var deviceId: String,
    var parentId: String?,
) {
    companion object;
}
