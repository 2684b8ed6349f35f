/*
 * Lists the possible outcomes of a pairing attempt, SUCCESS included, as a plain enum with a
 * Kotlin-style entries list and an empty companion holder. Declaration order fixes each constant's
 * ordinal and the order of values() and getEntries(), so adding or moving a constant shifts those.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/**
 * Status code of a pairing attempt.
 *
 * Used as the payload of {@link PairingObserver#onPairingFailed}.
 */
public enum PairingStatusCode {
    SUCCESS,
    UNKNOWN_ERROR,
    INVALID_CHALLENGE,
    INVALID_SIGNATURE,
    CHALLENGE_EXPIRED,
    MISSING_REQUIRED_FIELDS,
    IDENTITY_VERIFICATION_FAILED,
    DEVICE_AUTHENTICATION_FAILED,
    SERVICE_AUTHENTICATION_FAILED,
    PAIRING_ABORTED_BY_USER,
    SECURITY_PARAMETER_OUT_OF_RANGE,
    OPERATION_NOT_POSSIBLE,
    DEVICE_ALREADY_PAIRED,
    SECURE_CONNECTION_FAILED,
    KEY_PROCESSING_ERROR,
    INVALID_CHALLENGE_RESPONSE,
    PAIRING_ATTEMPTS_EXCEEDED,
    NO_SESSION,
    SESSION_EXPIRED,
    INVALID_SESSION_ID,
    DEVICE_INCOMPATIBLE,
    NETWORK_CONNECTION_ISSUE,
    SERVER_INTERNAL_ERROR;

    /**
     * Built once from values() when the class loads, so getEntries returns the same list on every
     * call instead of a new array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
