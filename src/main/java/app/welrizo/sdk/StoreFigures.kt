package app.welrizo.sdk

/**
 * Both figures are unsigned 64-bit values, so neither can go below zero.
 */
data class StoreFigures(
    var keys: ULong,
    var bytes: ULong,
) {
    companion object
}
