package app.welrizo.sdk

/** Cleanup suggestion: bulk-delete candidates + estimated bytes reclaimed. */
public data class CleanupSuggestion(public var items: List<ItemRow>, public @get:JvmName("getEstimatedReclaimBytes_s_VKNKU") var estimatedReclaimBytes: ULong) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(items: List<ItemRow>, estimatedReclaimBytes: Long, marker: Void?) :
        this(items, estimatedReclaimBytes.toULong())

    /**
     * Kept empty so extensions can be declared on CleanupSuggestion.Companion.
     */
    public companion object
}
