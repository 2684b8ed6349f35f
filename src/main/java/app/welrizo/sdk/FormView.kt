/*
 * Holds an optional form JSON string paired with a formable flag.
 */
package app.welrizo.sdk

data class FormView(
    var formJson: String?,
    var formable: Boolean,
) {
    companion object
}
