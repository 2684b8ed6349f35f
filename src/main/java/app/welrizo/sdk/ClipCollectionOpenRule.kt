/*
 * Holds one rule linking a list of app strings to an optional collection, with a nullable disabled
 * flag.
 */
package app.welrizo.sdk

data class ClipCollectionOpenRule(
    var id: String,
    var collection: app.welrizo.sdk.Collection?,
    var apps: List<String>,
    var disabled: Boolean?
) {
    companion object
}
