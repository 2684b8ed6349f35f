/*
 * Mutable record pairing an issue's kind string with its message.
 */
package app.welrizo.sdk

data class LoadIssue(
    var kind: String,
    var message: String,
) {
    companion object
}
