/*
 * Pairs a string id with a Device, both in mutable properties.
 */
package app.welrizo.sdk

data class PeerId(
    var `id`: String,
    var `device`: Device
) {
    companion object
}
