package app.welrizo.sdk

/**
 * Unlike CloudFile, name may be null here. modified is unsigned, so it is never negative.
 */
data class CloudDeletedFile(
    var id: kotlin.String,
    var name: kotlin.String?,
    @get:JvmName("getModified_s_VKNKU") var modified: kotlin.ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, name: String?, modified: Long, marker: Void?) :
        this(id, name, modified.toULong())

    companion object
}
