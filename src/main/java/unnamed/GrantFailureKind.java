package unnamed;

/** Why an on-device wireless ADB grant failed. */
public enum GrantFailureKind {
    PairingFailed,
    ConnectionFailed,
    GrantFailed,
    VerificationFailed,
    ProcessInterrupted
}
