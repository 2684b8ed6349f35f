package app.welrizo.sdk

enum class LicenseReason {
    CANCELLED,
    EXPIRED,
    NO_ACTIVE_GRANT,
    NO_FEATURES,
    NO_SEATS,
    PAST_DUE,
    REFUNDED,
    SEAT_LIMIT_EXCEEDED,
    SUSPENDED,
    UNKNOWN;

    companion object
}
