package app.welrizo.sdk

/** Limit on the number of collections. */
data class CollectionsLimit(
    var maxCollections: UInt,
) {
    /**
     * UInt rules out negative limits, but zero is still representable.
     */
    companion object
}
