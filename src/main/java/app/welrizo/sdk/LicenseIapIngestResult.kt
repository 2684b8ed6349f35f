/*
 * Overall ingest outcome: status, primary license source, nullable license id and details, plus a
 * list of item results.
 */
package app.welrizo.sdk

data class LicenseIapIngestResult (
    var `status`: LicenseIapIngestStatus,
    var `primaryLicenseSource`: LicenseIapPrimaryLicenseSource,
    var `primaryLicenseId`: kotlin.String?,
    var `license`: LicenseDetails?,
    var `items`: List<LicenseIapIngestItemResult>
    ) {
    companion object
}
