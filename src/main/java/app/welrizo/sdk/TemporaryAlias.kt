package app.welrizo.sdk

/**
 * expiresAtMs and bytes are unsigned, so neither can hold a negative value.
 */
data class TemporaryAlias(
    var alias: String,
    var owner: String,
    var expiresAtMs: ULong,
    var bytes: ULong
) {
    companion object
}
