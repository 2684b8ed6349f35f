/*
 * Holds a defaultAction alongside an ordered list of rules, both mutable.
 */
package app.welrizo.sdk

data class ClipFilterSettings(
    var defaultAction: ClipFilterAction,
    var rules: List<ClipFilterRule>,
) {
    companion object
}
