/*
 * Pairs a pin string with a data string as one mutable, copyable value.
 */
package app.welrizo.sdk

data class ExportedSyncConfig(
    var pin: String,
    var data: String,
) {
    companion object {}
}
