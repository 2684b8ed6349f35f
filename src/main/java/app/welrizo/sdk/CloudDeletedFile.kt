package app.welrizo.sdk

/**
 * Unlike CloudFile, name may be null here. modified is unsigned, so it is never negative.
 */
data class CloudDeletedFile private constructor(
    var id: kotlin.String,
    var name: kotlin.String?,
    var modified: kotlin.ULong
) {
    companion object
}
