/*
 * Holds reindex statistics as one ClipIndexStats each for clips, docs and templates.
 */
package app.welrizo.sdk

data class ClipReindexStats(
    var clips: ClipIndexStats,
    var docs: ClipIndexStats,
    var templates: ClipIndexStats,
) {
    companion object
}
