/*
 * Sealed choice of sync backend credential, S3 or WebDav, each case wrapping its own credential
 * type for callers to match on.
 */
package app.welrizo.sdk

sealed class CloudSyncCredential {
    data class S3(val credential: S3Credential) : CloudSyncCredential() {
        companion object
    }

    data class WebDav(val credential: WebCredential) : CloudSyncCredential() {
        companion object
    }

    companion object
}
