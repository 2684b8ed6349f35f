/*
 * Holds one license as a mutable data class: its seat counts, optional expiry and feature-coverage
 * values, features, status, capabilities, reasons, creation value and coverage label.
 */
package app.welrizo.sdk

/**
 * Getters of unsigned properties carry fixed JVM names; the Java constructor reinterprets raw
 * bits, so a seat count of -1 becomes 4294967295, and a boxed expiry that is not a ULong throws
 * ClassCastException.
 */
data class LicenseDetails(
    var id: String,
    @get:JvmName("getEffectiveSeats_pVg5ArA") var effectiveSeats: UInt,
    @get:JvmName("getActiveSeats_pVg5ArA") var activeSeats: UInt,
    @get:JvmName("getExpiresAt_6VbMDqA") var expiresAt: ULong?,
    @get:JvmName("getFeatureCoverageTo_6VbMDqA") var featureCoverageTo: ULong?,
    var features: List<unnamed.UnsignedLong>,
    var status: LicenseStatus,
    var capabilities: LicenseCapabilities,
    var reasons: List<LicenseReason>,
    @get:JvmName("getCreatedAt_s_VKNKU") var createdAt: ULong,
    var isExpiringLicense: Boolean,
    var coverageLabel: LicenseCoverageLabel
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, effectiveSeats: Int, activeSeats: Int, expiresAt: Any?, featureCoverageTo: Any?, features: List<unnamed.UnsignedLong>, status: LicenseStatus, capabilities: LicenseCapabilities, reasons: List<LicenseReason>, createdAt: Long, isExpiringLicense: Boolean, coverageLabel: LicenseCoverageLabel, marker: Void?) :
        this(id, effectiveSeats.toUInt(), activeSeats.toUInt(), expiresAt as ULong?, featureCoverageTo as ULong?, features, status, capabilities, reasons, createdAt.toULong(), isExpiringLicense, coverageLabel)

    /**
     * The empty companion gives extensions a LicenseDetails.Companion receiver.
     */
    companion object
}
