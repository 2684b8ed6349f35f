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
    public var createdAt: ULong,
    public var updatedAt: ULong,
    public var revision: ULong,
    public var versionVector: Map<String, ULong>,
    public var localDeviceId: String,
) {
    public companion object
}
