package unnamed

/**
 * What cloud sync keeps in memory between screens: the password provider built from the stored
 * "cloudEncryptionKey" (CloudEncryption.instance).
 */
object CloudSyncCache {
    /** Drops the cached provider, so the next use reads the stored key again. */
    fun clear() {
        CloudEncryption.instance = null
    }
}
