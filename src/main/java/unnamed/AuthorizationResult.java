package unnamed;

/**
 * Outcome of a self-test session check; only Allowed lets the provider serve a request.
 */
public enum AuthorizationResult {
    Allowed,
    NoActiveSession,
    SessionExpired,
    NonceMismatch,
    CallerMismatch,
    ModeRejected
}
