/*
 * Mutable record whose fileExt, uti and textKind may be null, unlike the rest.
 */
package app.welrizo.sdk

data class ClipFileTypeInfo(
    var family: ClipFileFamily,
    var fileExt: String?,
    var color: ClipColor,
    var prefersPreview: Boolean,
    var uti: String?,
    var textKind: ClipTextKind?,
) {
    companion object
}
