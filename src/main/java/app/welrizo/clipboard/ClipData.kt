package app.welrizo.clipboard

/**
 * Clipboard data object.
 *
 * @see [storage].
 */
data class ClipData(
    var descriptor: ClipDescriptor,
    var storage: ClipDataStorage
) {
    /**
     * Empty companion lets other files declare ClipData.Companion extension functions.
     */
    companion object
}
