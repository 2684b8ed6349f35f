/*
 * Carries a text fragment from one search field with the ranges highlighted in it.
 */
package app.welrizo.sdk

data class ClipSearchSnippet(
    var field: ClipSearchField,
    var fragment: String,
    var highlighted: List<ClipSnippetRange>,
) {
    companion object
}
