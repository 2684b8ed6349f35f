/*
 * Holds one mutable name string, and equality and hashing follow it.
 */
package app.welrizo.sdk

data class NearbySyncNode(
    var `name`: kotlin.String
) {
    companion object
}
