package app.welrizo.sdk

/**
 * Unsigned fields keep every count non-negative; equality includes folderCounts.
 */
data class ClipScopeCounts(
    var all: ULong,
    var totalClips: ULong,
    var pinned: ULong,
    var aliased: ULong,
    var builtinAliasCount: ULong,
    var totalDocs: ULong,
    var totalTemplates: ULong,
    var tagged: ULong,
    var folderCounts: List<ClipFolderItemCount>,
) {
    companion object
}
