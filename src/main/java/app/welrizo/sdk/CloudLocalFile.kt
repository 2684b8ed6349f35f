package app.welrizo.sdk

/** A file known locally. */
data class CloudLocalFile(
    var id: String,
    var path: String,
    var modified: ULong,
    var size: ULong,
    var isDir: Boolean,
) {
    /**
     * Empty companion lets extension functions be declared on CloudLocalFile.Companion.
     */
    companion object;
}
