/*
 * Enumerates subscription statuses ending with UNKNOWN, and shares one PreferencesSerializer,
 * created with a byte argument of 8, as CODEC.
 */
package unnamed;

public enum SubscriptionStatus {

    CANCELLED,
    SUSPENDED,
    PAST_DUE,
    REFUNDED,
    EXPIRED,
    NO_ACTIVE_GRANT,
    NO_SEATS,
    NO_FEATURES,
    SEAT_LIMIT_EXCEEDED,
    UNKNOWN;

    public static final PreferencesSerializer CODEC = new PreferencesSerializer((byte) 8);

    SubscriptionStatus() {
    }
}
