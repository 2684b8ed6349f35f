package app.welrizo.sdk

/** Outcome of a purchase-driven restore and activation. */
public data class LicenseIapRestoreActivationOutcome(
    /** Which branch the compound call resolved into. */
    public var kind: LicenseIapRestoreActivationOutcomeKind,
    public var ingest: LicenseIapIngestResult,
    public var activation: LicenseDeviceActivationResult?,
    public var primaryLicenseId: String?,
    public var activationError: LicenseWorkflowErrorInfo?,
) {
    /**
     * Left empty so extensions can be declared on the companion and called on the type name.
     */
    public companion object
}
