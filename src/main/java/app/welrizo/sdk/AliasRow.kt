package app.welrizo.sdk

/**
 * One alias with its owner, its expiry time in milliseconds and its size in bytes.
 */
data class AliasRow(
    var alias: String,
    var owner: String,
    @get:JvmName("getExpiresAtMs_s_VKNKU") var expiresAtMs: ULong,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(alias: String, owner: String, expiresAtMs: Long, bytes: Long, marker: Void?) :
        this(alias, owner, expiresAtMs.toULong(), bytes.toULong())

    /**
     * Extensions on AliasRow.Companion need this object to exist, even with no members of its own.
     */
    companion object
}
