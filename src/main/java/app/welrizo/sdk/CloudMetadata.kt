package app.welrizo.sdk

/** Metadata for a single entry. */
data class CloudMetadata(
    var size: ULong,
    var isDir: Boolean,
    var mime: String?,
    var created: ULong,
    var modified: ULong,
    var hashes: CloudHashes,
) {
    /**
     * Without this empty companion, no extension could hang off CloudMetadata.Companion.
     */
    companion object;
}
