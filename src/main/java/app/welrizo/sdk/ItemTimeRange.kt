package app.welrizo.sdk

/** Item time range. */
data class ItemTimeRange(
    var startMs: Long,
    var endMs: Long,
) {
    /**
     * Both vars take part in equals and hashCode; avoid mutating while hashed.
     */
    companion object {}
}
