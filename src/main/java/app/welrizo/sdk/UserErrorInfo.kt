/*
 * Groups an error code with its category, action, doc slug and message.
 */
package app.welrizo.sdk

data class UserErrorInfo(
    var code: String,
    var category: ErrorCategory,
    var action: ErrorAction,
    var docSlug: String,
    var defaultMessage: String,
) {
    companion object
}
