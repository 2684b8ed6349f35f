package unnamed;

/** A licence session's status as the licence cache stores it (the declaration order is the stored mapping's). */
public enum StoredSessionStatus {
    ACTIVE,
    EXPIRED,
    NEEDS_REFRESH,
    REVOKED,
    DEVICE_DEACTIVATED,
    LICENSE_EXPIRED,
    POLICY_BLOCKED,
    APP_VERSION_NOT_ALLOWED,
    INACTIVE
}
