/*
 * Holds one nullable, reassignable source string; equality and copying come from the data class.
 */
package app.welrizo.clipboard

data class ClipContentExt(
    var source: String?
) {
    companion object
}
