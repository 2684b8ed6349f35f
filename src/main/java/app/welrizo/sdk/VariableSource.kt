/*
 * Closed set of variable sources, so a when over it must handle all four cases; each case is a
 * data class compared by its fields.
 */
package app.welrizo.sdk

sealed class VariableSource {
    /**
     * A null validation means no rule is attached to the input.
     */
    data class UserInput(val defaultValue: String?, val required: Boolean, val validation: ValidationRule?) : VariableSource() {
        companion object {}
    }

    data class ClipData(val field: String) : VariableSource() {
        companion object {}
    }

    data class Builtin(val function: String, val args: List<String>) : VariableSource() {
        companion object {}
    }

    data class Plugin(val pluginId: String, val method: String, val args: List<String>) : VariableSource() {
        companion object {}
    }

    companion object {}
}
