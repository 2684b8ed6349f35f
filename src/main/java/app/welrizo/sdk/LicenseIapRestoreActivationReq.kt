/*
 * Groups the ingest purpose and items, an optional email and the device to activate into one
 * purchase-driven request.
 */
package app.welrizo.sdk

/** Compound request for purchase-driven activation. */
public data class LicenseIapRestoreActivationReq(
    public var purpose: LicenseIapIngestPurpose,
    public var items: List<LicenseIapIngestItem>,
    public var email: String?,
    public var device: LicenseActivationDevice,
) {
    public companion object
}
