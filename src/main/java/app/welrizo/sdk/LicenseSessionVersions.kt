package app.welrizo.sdk

/**
 * Five unsigned 64-bit counters; equality compares all five, so any differing value makes the
 * instances unequal.
 */
data class LicenseSessionVersions(
    var licenseSnapshotVersion: ULong,
    var grantStateVersion: ULong,
    var policyVersion: ULong,
    var revocationStateVersion: ULong,
    var sessionVersion: ULong,
) {
    /**
     * An empty companion still lets extension functions be declared on
     * LicenseSessionVersions.Companion.
     */
    companion object
}
