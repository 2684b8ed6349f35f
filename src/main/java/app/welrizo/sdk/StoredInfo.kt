package app.welrizo.sdk

/**
 * Every field is var, so holders of one shared instance see each other's changes.
 */
data class StoredInfo(
    var packageBytes: ULong,
    var store: StoreFigures,
    var secrets: UInt,
    var configSecrets: UInt,
    var configSaved: Boolean,
    var defaultOptions: UInt,
    var aliases: AliasFigures,
    var bytes: ULong,
) {
    companion object
}
