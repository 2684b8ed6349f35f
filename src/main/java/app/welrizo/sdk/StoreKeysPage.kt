/*
 * Pairs a list of key strings with one boolean flag, more.
 */
package app.welrizo.sdk

data class StoreKeysPage(
    var keys: List<String>,
    var more: Boolean,
) {
    companion object
}
