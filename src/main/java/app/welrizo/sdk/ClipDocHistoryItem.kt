package app.welrizo.sdk

/**
 * Equality compares previews element by element, so list order affects equals.
 */
data class ClipDocHistoryItem(
    public var summary: ClipDocSummary,
    public var previews: List<ClipPreviewItem>,
    public var createdAt: ULong,
    public var updatedAt: ULong,
    public var pinnedAt: ULong?,
) {
    public companion object
}
