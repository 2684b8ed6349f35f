package unnamed;

/** The steps of a local ADB grant session; Idle, Succeeded and Failed end a flow. */
public enum PairingPhase {
    Idle,
    SearchingForPairingService,
    WaitingForPairingCode,
    Pairing,
    SearchingForConnectService,
    Connecting,
    GrantingReadLogs,
    VerifyingReadLogs,
    Succeeded,
    Failed
}
