package app.welrizo.sdk

/**
 * Keeps the last licence record on the device; load gives null when nothing is stored.
 */
interface LicenseCacheStorage {
    fun loadCachedLicense(): LicenseCacheRecord?

    fun saveCachedLicense(cache: LicenseCacheRecord)

    fun clearCachedLicense()

    companion object
}
