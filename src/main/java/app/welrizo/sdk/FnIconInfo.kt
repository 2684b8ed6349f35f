package app.welrizo.sdk

/**
 * Icon info for a function: the [subject] glyph, an optional [mark] badge and the glyph [family].
 */
data class FnIconInfo(
    var subject: String,
    var mark: String?,
    var family: String,
) {
    /**
     * A null mark means no badge. All fields are vars, so hash keys can go stale.
     */
    companion object
}
