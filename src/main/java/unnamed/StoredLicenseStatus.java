package unnamed;

/** A licence's status as the licence cache stores it (the declaration order is the stored mapping's). */
public enum StoredLicenseStatus {
    SUSPENDED,
    CANCELLED,
    EXPIRED,
    REFUNDED,
    NO_ENTITLEMENT,
    ACTIVE,
    UNKNOWN
}
