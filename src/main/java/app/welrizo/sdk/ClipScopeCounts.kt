package app.welrizo.sdk

/**
 * Unsigned fields keep every count non-negative; equality includes folderCounts.
 */
data class ClipScopeCounts(
    @get:JvmName("getAll_s_VKNKU") var all: ULong,
    @get:JvmName("getTotalClips_s_VKNKU") var totalClips: ULong,
    @get:JvmName("getPinned_s_VKNKU") var pinned: ULong,
    @get:JvmName("getAliased_s_VKNKU") var aliased: ULong,
    @get:JvmName("getBuiltinAliasCount_s_VKNKU") var builtinAliasCount: ULong,
    @get:JvmName("getTotalDocs_s_VKNKU") var totalDocs: ULong,
    @get:JvmName("getTotalTemplates_s_VKNKU") var totalTemplates: ULong,
    @get:JvmName("getTagged_s_VKNKU") var tagged: ULong,
    var folderCounts: List<ClipFolderItemCount>,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(all: Long, totalClips: Long, pinned: Long, aliased: Long, builtinAliasCount: Long, totalDocs: Long, totalTemplates: Long, tagged: Long, folderCounts: List<ClipFolderItemCount>, marker: Void?) :
        this(all.toULong(), totalClips.toULong(), pinned.toULong(), aliased.toULong(), builtinAliasCount.toULong(), totalDocs.toULong(), totalTemplates.toULong(), tagged.toULong(), folderCounts)

    companion object
}
