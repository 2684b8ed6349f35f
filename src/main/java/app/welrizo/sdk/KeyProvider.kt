package app.welrizo.sdk

/**
 * Hands the library the private key, DER-encoded.
 */
interface KeyProvider {
    fun getPrivateKeyDer(): ByteArray

    companion object
}
