package app.welrizo.clipboard

data class ClipFile(
    var descriptor: ClipDescriptor,
    var asset: ClipFileAsset
) {
    companion object
}
