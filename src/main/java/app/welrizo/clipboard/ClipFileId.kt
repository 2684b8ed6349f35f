package app.welrizo.clipboard

/**
 * Identifies a file by the query string the library resolves it with.
 */
data class ClipFileId(var query: String) {
    companion object
}
