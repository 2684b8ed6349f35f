package app.welrizo.sdk

/** Statistics from collection merge operation. */
data class CollectionsMergeStats(
    var entriesAdded: ULong,
    var entriesUpdated: ULong,
    var foldersAdded: ULong,
    var foldersUpdated: ULong,
    var relationsAdded: ULong,
    var orphanedItems: ULong,
    var conflictsIgnored: ULong,
) {
    /**
     * ULong counters cannot go negative, and arithmetic past the maximum wraps around to zero.
     */
    companion object
}
