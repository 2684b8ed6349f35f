package app.welrizo.sdk

/**
 * index is a UInt, so it is never negative; clientItemId may be null.
 */
data class LicenseIapIngestItemResult (
    @get:JvmName("getIndex_pVg5ArA") var `index`: kotlin.UInt,
    var `clientItemId`: kotlin.String?,
    var `status`: LicenseIapIngestItemStatus,
    var `reason`: kotlin.String,
    var `severity`: LicenseIapIngestSeverity,
    var `ackAction`: LicenseIapIngestAckAction,
    var `message`: kotlin.String?
    ) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(index: Int, clientItemId: String?, status: LicenseIapIngestItemStatus, reason: String, severity: LicenseIapIngestSeverity, ackAction: LicenseIapIngestAckAction, message: String?, marker: Void?) :
        this(index.toUInt(), clientItemId, status, reason, severity, ackAction, message)

    companion object
}
