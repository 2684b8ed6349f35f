package app.welrizo.clipboard

/**
 * Equality compares items element by element and treats null types apart from zero.
 */
data class ClipContent(
    var items: List<ClipItem>,
    var changeTime: ULong,
    var changeCount: ULong,
    var types: UInt?,
    var sourceLanguage: String?
) {
    companion object
}
