/*
 * Pairs a provider id with its region list and a string-to-string endpoint map.
 */
package app.welrizo.sdk

data class S3Provider(
    var id: String,
    var regions: List<String>,
    var endpoints: Map<String, String>,
) {
    companion object
}
