package app.welrizo.sdk

/**
 * Unsigned, so the remaining lifetime can never be negative, though zero is allowed.
 */
data class LicenseEmailCodeSendResult(
    @get:JvmName("getExpiresInSecs_s_VKNKU") var expiresInSecs: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(expiresInSecs: Long, marker: Void?) :
        this(expiresInSecs.toULong())

    companion object
}
