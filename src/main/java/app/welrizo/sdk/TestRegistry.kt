/*
 * Groups a URL, a key ID and public key bytes as mutable data.
 */
package app.welrizo.sdk

data class TestRegistry(
    var url: String,
    var keyId: String,
    var publicKey: ByteArray
) {
    companion object
}
