package app.welrizo.sdk

/**
 * Clipboard item row metadata (does NOT include content).
 */
data class ItemRow(
    var id: String,
    var kind: SyncItemKind,
    var previewType: String?,
    var sourceAppId: String?,
    @get:JvmName("getByteSize_s_VKNKU") var byteSize: ULong,
    @get:JvmName("getUpdatedAt_s_VKNKU") var updatedAt: ULong,
    var pinned: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, kind: SyncItemKind, previewType: String?, sourceAppId: String?, byteSize: Long, updatedAt: Long, pinned: Boolean, marker: Void?) :
        this(id, kind, previewType, sourceAppId, byteSize.toULong(), updatedAt.toULong(), pinned)

    /**
     * Empty companion lets extension functions be declared on ItemRow.Companion.
     */
    companion object {}
}
