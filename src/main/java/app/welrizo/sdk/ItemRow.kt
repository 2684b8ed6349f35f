package app.welrizo.sdk

/**
 * Clipboard item row metadata (does NOT include content).
 */
data class ItemRow(
    var id: String,
    var kind: SyncItemKind,
    var previewType: String?,
    var sourceAppId: String?,
    var byteSize: ULong,
    var updatedAt: ULong,
    var pinned: Boolean,
) {
    /**
     * Empty companion lets extension functions be declared on ItemRow.Companion.
     */
    companion object {}
}
