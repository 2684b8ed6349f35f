package app.welrizo.sdk

data class TemplateSnapshot(
    var id: String,
    var content: String,
    var variables: List<TemplateVariable>,
    var createdAt: ULong,
    var source: ClipDocSnapshotSource,
    var deviceId: String,
    var parentId: String?
) {
    /**
     * The empty companion lets callers declare extension functions on TemplateSnapshot itself.
     */
    companion object
}
