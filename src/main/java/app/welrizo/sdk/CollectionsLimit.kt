package app.welrizo.sdk

/** Limit on the number of collections. */
data class CollectionsLimit(
    @get:JvmName("getMaxCollections_pVg5ArA") var maxCollections: UInt,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxCollections: Int, marker: Void?) :
        this(maxCollections.toUInt())

    /**
     * UInt rules out negative limits, but zero is still representable.
     */
    companion object
}
