package app.welrizo.sdk

/**
 * Both bounds are ULong, so neither can be negative.
 */
data class ClipSnippetRange(
    var start: ULong,
    var end: ULong,
) {
    companion object
}
