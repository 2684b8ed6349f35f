package app.welrizo.sdk

/** Keyset page request. */
data class KeysetPage(
    var after: ClipCursor?,
    @get:JvmName("getLimit_s_VKNKU") var limit: ULong,
    var desc: Boolean = true,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(after: ClipCursor?, limit: Long, desc: Boolean, marker: Void?) :
        this(after, limit.toULong(), desc)

    /**
     * Empty companion gives a place for extensions on KeysetPage.Companion.
     */
    companion object {}
}
