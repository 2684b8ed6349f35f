package app.welrizo.sdk

/**
 * Data-class equality compares all five fields, including the nullable parentId.
 */
data class ClipDocSnapshotInfo(
    var snapshotId: String,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    var source: ClipDocSnapshotSource,
    var deviceId: String,
    var parentId: String?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(snapshotId: String, createdAt: Long, source: ClipDocSnapshotSource, deviceId: String, parentId: String?, marker: Void?) :
        this(snapshotId, createdAt.toULong(), source, deviceId, parentId)

    companion object;
}
