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
    var createdAt: ULong,
    var updatedAt: ULong,
    var revision: ULong,
    var versionVector: Map<String, ULong>,
    var localDeviceId: String
) {
    companion object
}
