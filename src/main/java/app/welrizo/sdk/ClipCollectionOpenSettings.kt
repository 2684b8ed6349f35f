/*
 * Pairs an optional default collection with a list of ClipCollectionOpenRule entries.
 */
package app.welrizo.sdk

data class ClipCollectionOpenSettings(
    var defaultCollection: app.welrizo.sdk.Collection?,
    var rules: List<ClipCollectionOpenRule>
) {
    companion object
}
