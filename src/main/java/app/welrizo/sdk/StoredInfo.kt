package app.welrizo.sdk

/**
 * Every field is var, so holders of one shared instance see each other's changes.
 */
data class StoredInfo(
    @get:JvmName("getPackageBytes_s_VKNKU") var packageBytes: ULong,
    var store: StoreFigures,
    @get:JvmName("getSecrets_pVg5ArA") var secrets: UInt,
    @get:JvmName("getConfigSecrets_pVg5ArA") var configSecrets: UInt,
    var configSaved: Boolean,
    @get:JvmName("getDefaultOptions_pVg5ArA") var defaultOptions: UInt,
    var aliases: AliasFigures,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(packageBytes: Long, store: StoreFigures, secrets: Int, configSecrets: Int, configSaved: Boolean, defaultOptions: Int, aliases: AliasFigures, bytes: Long, marker: Void?) :
        this(packageBytes.toULong(), store, secrets.toUInt(), configSecrets.toUInt(), configSaved, defaultOptions.toUInt(), aliases, bytes.toULong())

    companion object
}
