package app.welrizo.sdk

/**
 * A single revoked plugin entry. [reason] may be null.
 */
data class RevokedPlugin(
    var id: String,
    var version: String,
    var reason: String?,
) {
    /**
     * Equality includes reason, so entries differing only in reason are distinct.
     */
    companion object
}
