/*
 * Links a cloud file's id and name to its metadata record.
 */
package app.welrizo.sdk

data class CloudFile (
    var id: kotlin.String,
    var name: kotlin.String,
    var metadata: CloudMetadata
) {
    companion object
}
