package unnamed;

// Steps of the wireless debugging pairing flow.
public enum PairingState2 {
    NeedsWirelessDebugging,

    NeedsPairingCode,

    WorkingPairing,

    WorkingAuthorizing,

    FailedNeedsRecovery,
}
