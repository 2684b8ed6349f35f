/*
 * Holds release notes for one locale, with a fallback flag, summary and highlights.
 */
package app.welrizo.sdk

data class ReleaseNotesInfo(
    var locale: String,
    var isFallback: Boolean,
    var title: String,
    var summary: String,
    var highlights: List<ReleaseHighlightInfo>,
) {
    companion object
}
