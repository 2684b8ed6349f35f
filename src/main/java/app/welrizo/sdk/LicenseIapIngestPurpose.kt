package app.welrizo.sdk

enum class LicenseIapIngestPurpose {
    INITIAL_PURCHASE,
    RESTORE;

    companion object
}
