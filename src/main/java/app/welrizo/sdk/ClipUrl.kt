/*
 * Pairs clip data with a URL string and a flag marking it as email.
 */
package app.welrizo.sdk

data class ClipUrl (
    var data: app.welrizo.clipboard.ClipData,
    var url: kotlin.String,
    var isEmail: kotlin.Boolean
) {
    companion object
}
