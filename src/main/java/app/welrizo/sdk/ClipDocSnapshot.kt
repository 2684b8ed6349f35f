package app.welrizo.sdk

/**
 * All fields are vars, so equals and hashCode change whenever a field is reassigned.
 */
data class ClipDocSnapshot(
    var bundleId: String,
    var createdAt: ULong,
    var source: ClipDocSnapshotSource,
    var deviceId: String,
    var parentId: String?,
) {
    companion object;
}
