/*
 * Holds one release highlight as mutable icon, title and description strings.
 */
package app.welrizo.sdk

data class ReleaseHighlightInfo(
    var icon: String,
    var title: String,
    var description: String,
) {
    companion object
}
