/*
 * Holds an S3 endpoint, region and bucket, plus TLS and path-style flags.
 */
package app.welrizo.sdk

data class S3Config(
    var endpoint: String,
    var region: String,
    var bucket: String,
    var useSsl: Boolean,
    var forcePathStyle: Boolean,
) {
    companion object
}
