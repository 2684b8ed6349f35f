package app.welrizo.sdk

/**
 * index is a UInt, so it is never negative; clientItemId may be null.
 */
data class LicenseIapIngestItemResult (
    var `index`: kotlin.UInt,
    var `clientItemId`: kotlin.String?,
    var `status`: LicenseIapIngestItemStatus,
    var `reason`: kotlin.String,
    var `severity`: LicenseIapIngestSeverity,
    var `ackAction`: LicenseIapIngestAckAction,
    var `message`: kotlin.String?
    ) {
    companion object
}
