package app.welrizo.sdk

/** Metadata for a single entry. */
data class CloudMetadata(
    @get:JvmName("getSize_s_VKNKU") var size: ULong,
    var isDir: Boolean,
    var mime: String?,
    @get:JvmName("getCreated_s_VKNKU") var created: ULong,
    @get:JvmName("getModified_s_VKNKU") var modified: ULong,
    var hashes: CloudHashes,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(size: Long, isDir: Boolean, mime: String?, created: Long, modified: Long, hashes: CloudHashes, marker: Void?) :
        this(size.toULong(), isDir, mime, created.toULong(), modified.toULong(), hashes)

    /**
     * Without this empty companion, no extension could hang off CloudMetadata.Companion.
     */
    companion object;
}
