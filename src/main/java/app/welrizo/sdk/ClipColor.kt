/*
 * Holds a color string plus separate title and content hex strings.
 */
package app.welrizo.sdk

data class ClipColor(
    var color: String,
    var titleHex: String,
    var contentHex: String
) {
    companion object
}
