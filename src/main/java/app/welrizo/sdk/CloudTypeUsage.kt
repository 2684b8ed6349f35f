package app.welrizo.sdk

/**
 * count and bytes are unsigned, so neither can go negative.
 */
data class CloudTypeUsage(
    var kind: SyncItemKind,
    var count: ULong,
    var bytes: ULong
) {
    companion object
}
