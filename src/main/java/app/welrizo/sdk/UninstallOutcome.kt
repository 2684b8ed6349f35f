/*
 * Reports a removed flag, with lists of done and pending items.
 */
package app.welrizo.sdk

data class UninstallOutcome (
    var removed: Boolean,
    var done: List<String>,
    var pending: List<String>
) {
    companion object
}
