package app.welrizo.sdk

enum class LicenseIapRestoreActivationOutcomeKind {
    ACTIVATED,
    ACTIVATION_DENIED,
    NEEDS_EMAIL,
    NEEDS_LICENSE_SELECTION,
    NO_ACTIVATION_CANDIDATE,
    PARTIALLY_INGESTED;

    companion object
}
