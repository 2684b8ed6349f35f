/*
 * Holds optional sha1 and etag strings, and either may be null independently of the other.
 */
package app.welrizo.sdk

data class CloudHashes (
    var sha1: kotlin.String?,
    var etag: kotlin.String?
) {
    companion object
}
