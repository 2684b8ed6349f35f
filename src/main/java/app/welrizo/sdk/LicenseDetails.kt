package app.welrizo.sdk

/**
 * Unsigned fields rule out negative seats and times; only expiresAt and featureCoverageTo may be
 * null.
 */
data class LicenseDetails(
    var id: String,
    var effectiveSeats: UInt,
    var activeSeats: UInt,
    var expiresAt: ULong?,
    var featureCoverageTo: ULong?,
    var features: List<ULong>,
    var status: LicenseStatus,
    var capabilities: LicenseCapabilities,
    var reasons: List<LicenseReason>,
    var createdAt: ULong,
    var isExpiringLicense: Boolean,
    var coverageLabel: LicenseCoverageLabel
) {
    companion object
}
