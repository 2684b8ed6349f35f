package app.welrizo.clipboard

/**
 * reference is where the file was recorded; file, when present, is the copy actually held.
 */
data class ClipFileAsset(
    var reference: ClipFileRef,
    var file: ClipFileRef?
) {
    companion object
}
