package app.welrizo.sdk

/** Collection marker of a given kind with an optional value. */
data class CollectionMarker(
    var kind: CollectionMarkerKind,
    var value: String?,
) {
    /**
     * The empty companion lets extensions be declared on CollectionMarker itself.
     */
    companion object
}
