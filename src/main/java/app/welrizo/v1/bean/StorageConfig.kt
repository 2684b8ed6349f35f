/*
 * Describes how to reach one cloud storage backend, either S3 token plus S3 settings or WebDAV
 * basic auth plus server settings, each carrying its cloud service type.
 */
package app.welrizo.v1.bean

import app.welrizo.sdk.BasicAuth
import app.welrizo.sdk.CloudServiceType
import app.welrizo.sdk.S3Config
import app.welrizo.sdk.S3Token
import app.welrizo.sdk.WebConfig

/**
 * Sealed class representing storage configuration for a cloud service
 */
sealed class StorageConfig {
    /**
     * Both variants below default this to their own kind, so a caller can read it without matching
     * on the subclass.
     */
    abstract val serviceType: CloudServiceType

    data class S3(val token: S3Token, val s3Config: S3Config,  override val serviceType: CloudServiceType = CloudServiceType.S3) : StorageConfig()
    data class WebDav(val auth: BasicAuth, val webConfig: WebConfig,  override val serviceType: CloudServiceType = CloudServiceType.WEB_DAV) : StorageConfig()
}
