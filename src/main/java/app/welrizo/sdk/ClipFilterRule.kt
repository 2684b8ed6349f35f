/*
 * disabled may be null as well as true or false, giving three states.
 */
package app.welrizo.sdk

data class ClipFilterRule(
    var id: String,
    var action: ClipFilterAction,
    var apps: List<String>,
    var conds: List<ClipFilterCondition>,
    var disabled: Boolean?,
) {
    companion object
}
