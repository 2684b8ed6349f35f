package app.welrizo.sdk

/**
 * Five unsigned 64-bit counters; equality compares all five, so any differing value makes the
 * instances unequal.
 */
data class LicenseSessionVersions(
    @get:JvmName("getLicenseSnapshotVersion_s_VKNKU") var licenseSnapshotVersion: ULong,
    @get:JvmName("getGrantStateVersion_s_VKNKU") var grantStateVersion: ULong,
    @get:JvmName("getPolicyVersion_s_VKNKU") var policyVersion: ULong,
    @get:JvmName("getRevocationStateVersion_s_VKNKU") var revocationStateVersion: ULong,
    @get:JvmName("getSessionVersion_s_VKNKU") var sessionVersion: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(licenseSnapshotVersion: Long, grantStateVersion: Long, policyVersion: Long, revocationStateVersion: Long, sessionVersion: Long, marker: Void?) :
        this(licenseSnapshotVersion.toULong(), grantStateVersion.toULong(), policyVersion.toULong(), revocationStateVersion.toULong(), sessionVersion.toULong())

    /**
     * An empty companion still lets extension functions be declared on
     * LicenseSessionVersions.Companion.
     */
    companion object
}
