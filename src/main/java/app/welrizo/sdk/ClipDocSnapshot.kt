package app.welrizo.sdk

/**
 * All fields are vars, so equals and hashCode change whenever a field is reassigned.
 */
data class ClipDocSnapshot(
    var bundleId: String,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    var source: ClipDocSnapshotSource,
    var deviceId: String,
    var parentId: String?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(bundleId: String, createdAt: Long, source: ClipDocSnapshotSource, deviceId: String, parentId: String?, marker: Void?) :
        this(bundleId, createdAt.toULong(), source, deviceId, parentId)

    companion object;
}
