package app.welrizo.sdk

/**
 * Counts are unsigned and mutable; data-class equality compares all three.
 */
data class CloudSyncProgress(
    var completed: ULong,
    var failed: ULong,
    var total: ULong
) {
    companion object
}
