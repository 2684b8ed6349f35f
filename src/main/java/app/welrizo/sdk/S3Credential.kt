package app.welrizo.sdk

/**
 * Bundled S3 credential + config.
 */
data class S3Credential(
    var token: S3Token,
    var config: S3Config,
) {
    /**
     * copy() is shallow and shares the same token and config instances.
     */
    companion object
}
