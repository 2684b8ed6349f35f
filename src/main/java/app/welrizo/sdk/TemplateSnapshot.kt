package app.welrizo.sdk

data class TemplateSnapshot(
    var id: String,
    var content: String,
    var variables: List<TemplateVariable>,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    var source: ClipDocSnapshotSource,
    var deviceId: String,
    var parentId: String?
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, content: String, variables: List<TemplateVariable>, createdAt: Long, source: ClipDocSnapshotSource, deviceId: String, parentId: String?, marker: Void?) :
        this(id, content, variables, createdAt.toULong(), source, deviceId, parentId)

    /**
     * The empty companion lets callers declare extension functions on TemplateSnapshot itself.
     */
    companion object
}
