package app.welrizo.sdk

/** A file known locally. */
data class CloudLocalFile(
    var id: String,
    var path: String,
    @get:JvmName("getModified_s_VKNKU") var modified: ULong,
    @get:JvmName("getSize_s_VKNKU") var size: ULong,
    var isDir: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, path: String, modified: Long, size: Long, isDir: Boolean, marker: Void?) :
        this(id, path, modified.toULong(), size.toULong(), isDir)

    /**
     * Empty companion lets extension functions be declared on CloudLocalFile.Companion.
     */
    companion object;
}
