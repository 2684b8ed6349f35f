package unnamed;

/**
 * An installation's registration as RegistrationStateBuilder builds it: its token, status,
 * installation id, token type, lifetime and creation time (seconds), and signature.
 */
public final class RegistrationState {
    public final String token;
    public final int registrationStatus;
    public final String installationId;
    public final String tokenType;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String signature;

    public RegistrationState(String token, int registrationStatus, String installationId, String tokenType,
            long expiresInSecs, long tokenCreationEpochInSecs, String signature) {
        this.token = token;
        this.registrationStatus = registrationStatus;
        this.installationId = installationId;
        this.tokenType = tokenType;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.signature = signature;
    }
}
