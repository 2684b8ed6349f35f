package unnamed

import app.welrizo.sdk.HashPasswordProvider
import app.welrizo.sdk.PasswordProvider

/**
 * The password that cloud sync encrypts with: the stored "cloudEncryptionKey", or the password
 * derived from the PIN once one is entered. One instance is kept in [instance].
 */
class CloudEncryption : PasswordProvider {
    private var key: String? = null

    /** Set from the PIN the user enters; null when no PIN is given. */
    @JvmField
    var pinPassword: HashPasswordProvider? = null

    fun setKey(key: String?) {
        this.key = key
    }

    fun init(key: String?) = setKey(key)

    fun getKey(): String? = key

    fun isKeySet(): Boolean = key != null

    override fun getMasterPassword(): String? = pinPassword?.getMasterPassword() ?: key

    companion object {
        @JvmField
        var instance: CloudEncryption? = null
    }
}
