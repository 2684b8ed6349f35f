package app.welrizo.sdk

enum class LicenseStatus {
    ACTIVE,
    CANCELLED,
    EXPIRED,
    NO_ENTITLEMENT,
    REFUNDED,
    SUSPENDED,
    UNKNOWN;

    companion object
}
