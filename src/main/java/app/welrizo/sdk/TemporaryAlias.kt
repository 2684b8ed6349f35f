package app.welrizo.sdk

/**
 * expiresAtMs and bytes are unsigned, so neither can hold a negative value.
 */
data class TemporaryAlias(
    var alias: String,
    var owner: String,
    @get:JvmName("getExpiresAtMs_s_VKNKU") var expiresAtMs: ULong,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(alias: String, owner: String, expiresAtMs: Long, bytes: Long, marker: Void?) :
        this(alias, owner, expiresAtMs.toULong(), bytes.toULong())

    companion object
}
