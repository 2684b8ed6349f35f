package app.welrizo.sdk

/** Cleanup suggestion: bulk-delete candidates + estimated bytes reclaimed. */
public data class CleanupSuggestion(public var items: List<ItemRow>, public var estimatedReclaimBytes: ULong) {
    /**
     * Kept empty so extensions can be declared on CleanupSuggestion.Companion.
     */
    public companion object
}
