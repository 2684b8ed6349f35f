/*
 * Pairs a clip's content with its source; both fields can be reassigned.
 */
package app.welrizo.clipboard

data class Clip(
    var source: ClipSource,
    var content: ClipContent
) {
    companion object
}
