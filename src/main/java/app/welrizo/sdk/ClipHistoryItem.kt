package app.welrizo.sdk

/**
 * All properties are var and feed equals and hashCode, so mutating a hashed instance breaks
 * lookup.
 */
data class ClipHistoryItem(
    var summary: ClipSummary,
    var previews: List<ClipPreviewItem>,
    var createdAt: ULong,
    var updatedAt: ULong,
    var pinnedAt: ULong?,
) {
    companion object
}
