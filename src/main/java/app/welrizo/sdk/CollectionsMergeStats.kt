package app.welrizo.sdk

/** Statistics from collection merge operation. */
data class CollectionsMergeStats(
    @get:JvmName("getEntriesAdded_s_VKNKU") var entriesAdded: ULong,
    @get:JvmName("getEntriesUpdated_s_VKNKU") var entriesUpdated: ULong,
    @get:JvmName("getFoldersAdded_s_VKNKU") var foldersAdded: ULong,
    @get:JvmName("getFoldersUpdated_s_VKNKU") var foldersUpdated: ULong,
    @get:JvmName("getRelationsAdded_s_VKNKU") var relationsAdded: ULong,
    @get:JvmName("getOrphanedItems_s_VKNKU") var orphanedItems: ULong,
    @get:JvmName("getConflictsIgnored_s_VKNKU") var conflictsIgnored: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(entriesAdded: Long, entriesUpdated: Long, foldersAdded: Long, foldersUpdated: Long, relationsAdded: Long, orphanedItems: Long, conflictsIgnored: Long, marker: Void?) :
        this(entriesAdded.toULong(), entriesUpdated.toULong(), foldersAdded.toULong(), foldersUpdated.toULong(), relationsAdded.toULong(), orphanedItems.toULong(), conflictsIgnored.toULong())

    /**
     * ULong counters cannot go negative, and arithmetic past the maximum wraps around to zero.
     */
    companion object
}
