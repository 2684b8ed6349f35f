/*
 * Holds a template variable's name, optional description and source as mutable data.
 */
package app.welrizo.sdk

data class TemplateVariable(
    var name: String,
    var description: String?,
    var source: VariableSource
) {
    companion object
}
