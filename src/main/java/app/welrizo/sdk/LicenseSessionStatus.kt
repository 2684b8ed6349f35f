package app.welrizo.sdk

enum class LicenseSessionStatus {
    ACTIVE,
    APP_VERSION_NOT_ALLOWED,
    DEVICE_DEACTIVATED,
    EXPIRED,
    INACTIVE,
    LICENSE_EXPIRED,
    NEEDS_REFRESH,
    POLICY_BLOCKED,
    REVOKED;

    companion object
}
