package app.welrizo.sdk

/** Item size range. */
data class ItemSizeRange(
    var minBytes: Long,
    var maxBytes: Long,
) {
    /**
     * equals and hashCode use both bounds, so mutating one changes its hash.
     */
    companion object {}
}
