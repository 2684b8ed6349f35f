/*
 * Holds optional query text and a fuzzy flag, defaulting to no text and false.
 */
package app.welrizo.sdk

data class ClipSmartQuery(
    var text: String? = null,
    var fuzzy: Boolean = false,
) {
    companion object
}
