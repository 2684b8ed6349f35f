package app.welrizo.sdk

/**
 * The private constructor limits creation to this class. Each per-kind count is an unsigned ULong.
 */
data class CloudImportOutcome private constructor(
    var clipImported: kotlin.ULong,
    var docImported: kotlin.ULong,
    var templateImported: kotlin.ULong
) {
    companion object
}
