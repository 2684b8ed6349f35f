package app.welrizo.sdk

/**
 * Every var feeds equals and hashCode; changing one while stored in a HashSet strands the entry.
 */
data class ClipDoc(
    public var id: String,
    public var title: String?,
    public var tags: List<String>,
    public var metadata: ClipDocMetadata?,
    public var currentSnapshotId: String?,
    public var snapshots: List<ClipDocSnapshot>,
    public @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    public @get:JvmName("getUpdatedAt_s_VKNKU") var updatedAt: ULong,
    public @get:JvmName("getRevision_s_VKNKU") var revision: ULong,
    public var versionVector: Map<String, ULong>,
    public var localDeviceId: String,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, title: String?, tags: List<String>, metadata: ClipDocMetadata?, currentSnapshotId: String?, snapshots: List<ClipDocSnapshot>, createdAt: Long, updatedAt: Long, revision: Long, versionVector: Map<String, ULong>, localDeviceId: String, marker: Void?) :
        this(id, title, tags, metadata, currentSnapshotId, snapshots, createdAt.toULong(), updatedAt.toULong(), revision.toULong(), versionVector, localDeviceId)

    public companion object
}
