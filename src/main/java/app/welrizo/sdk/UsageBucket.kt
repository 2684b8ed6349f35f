package app.welrizo.sdk

/**
 * Totals for one key, unsigned, so bytes and count never go negative.
 */
data class UsageBucket(
    var key: String,
    var bytes: ULong,
    var count: ULong,
) {
    companion object
}
