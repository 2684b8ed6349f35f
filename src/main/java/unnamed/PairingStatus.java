package unnamed;

import app.welrizo.sdk.PairingStatusCode;

/** Readings of a pairing attempt's status code. */
public final class PairingStatus {
    private PairingStatus() {
    }

    /**
     * Whether the pairing PIN can no longer be used: its challenge or the session it belongs to
     * expired, so a new PIN has to be generated.
     */
    public static boolean isPinExpired(PairingStatusCode code) {
        return code == PairingStatusCode.CHALLENGE_EXPIRED || code == PairingStatusCode.SESSION_EXPIRED;
    }
}
