package app.welrizo.sdk

/**
 * count is unsigned, so it is never negative and reaches 2^64 − 1.
 */
data class ClipFolderItemCount(
    var folderId: String,
    var name: String,
    @get:JvmName("getCount_s_VKNKU") var count: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(folderId: String, name: String, count: Long, marker: Void?) :
        this(folderId, name, count.toULong())

    companion object
}
