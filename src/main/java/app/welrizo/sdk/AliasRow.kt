package app.welrizo.sdk

/**
 * One alias with its owner, its expiry time in milliseconds and its size in bytes.
 */
data class AliasRow(
    var alias: String,
    var owner: String,
    var expiresAtMs: ULong,
    var bytes: ULong,
) {
    /**
     * Extensions on AliasRow.Companion need this object to exist, even with no members of its own.
     */
    companion object
}
