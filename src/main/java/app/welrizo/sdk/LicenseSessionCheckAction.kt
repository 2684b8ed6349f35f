package app.welrizo.sdk

enum class LicenseSessionCheckAction {
    NONE,
    REACTIVATION_REQUIRED,
    REFRESH_REQUIRED,
    STOP_USING_LICENSE,
    USE_OFFLINE_CREDENTIAL_IF_VALID;

    companion object
}
