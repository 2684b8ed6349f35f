/*
 * Mutable value holding S3 credentials; sessionToken may be null when absent.
 */
package app.welrizo.sdk

/**
 * S3 access key pair.
 */
public data class S3Token(
    public var accessKey: String,
    public var secretKey: String,
    public var sessionToken: String?,
) {
    public companion object
}
