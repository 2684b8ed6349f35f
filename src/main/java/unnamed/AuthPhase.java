package unnamed;

/**
 * Where the root module check stands. The root setup screen picks its texts by ordinal, so the
 * order is fixed.
 */
public enum AuthPhase {
    NotChecked,
    Loading,
    UnsupportedAndroid,
    NotInstalled,
    Untrusted,
    Unavailable,
    SetupRequired,
    ActivationRequired,
    Unknown,
    Ready
}
