package app.welrizo.sdk

/**
 * Generated equals compares every field, revision and versionVector included.
 */
data class Template(
    var id: String,
    var name: String?,
    var description: String?,
    var category: String?,
    var tags: List<String>,
    var currentSnapshotId: String?,
    var snapshots: List<TemplateSnapshot>,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    @get:JvmName("getUpdatedAt_s_VKNKU") var updatedAt: ULong,
    @get:JvmName("getRevision_s_VKNKU") var revision: ULong,
    var versionVector: Map<String, ULong>,
    var localDeviceId: String
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, name: String?, description: String?, category: String?, tags: List<String>, currentSnapshotId: String?, snapshots: List<TemplateSnapshot>, createdAt: Long, updatedAt: Long, revision: Long, versionVector: Map<String, ULong>, localDeviceId: String, marker: Void?) :
        this(id, name, description, category, tags, currentSnapshotId, snapshots, createdAt.toULong(), updatedAt.toULong(), revision.toULong(), versionVector, localDeviceId)

    companion object
}
