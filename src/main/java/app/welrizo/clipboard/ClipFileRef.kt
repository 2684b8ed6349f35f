package app.welrizo.clipboard

/**
 * A file on a device: its id, path, type and size in bytes.
 */
data class ClipFileRef(
    var id: ClipFileId,
    var path: OsPath,
    var type: ClipFileType,
    @get:JvmName("getSize_s_VKNKU") var size: ULong
) {
    // Java callers pass the unsigned size as its raw 64 bits, and null where Kotlin's own
    // constructor takes its marker.
    constructor(id: ClipFileId, path: OsPath, type: ClipFileType, size: Long, marker: Void?) :
        this(id, path, type, size.toULong())

    companion object
}
