package app.welrizo.sdk

/** Keyset page request. */
data class KeysetPage(
    var after: ClipCursor?,
    var limit: ULong,
    var desc: Boolean = true,
) {
    /**
     * Empty companion gives a place for extensions on KeysetPage.Companion.
     */
    companion object {}
}
