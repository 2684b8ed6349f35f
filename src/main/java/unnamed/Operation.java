package unnamed;

/** What an on-device wireless ADB grant is busy with (WorkingState). */
public enum Operation {
    Pairing,
    Authorizing
}
