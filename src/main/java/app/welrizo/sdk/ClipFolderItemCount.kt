package app.welrizo.sdk

/**
 * count is unsigned, so it is never negative and reaches 2^64 − 1.
 */
data class ClipFolderItemCount(
    var folderId: String,
    var name: String,
    var count: ULong,
) {
    companion object
}
