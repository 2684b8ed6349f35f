package unnamed;

/** What turning the SelectToSpeak accessibility service on or off through secure settings gave. */
public enum ServiceToggleResult {
    SUCCESS,
    ALREADY_ENABLED,
    PERMISSION_DENIED,
    FAILED
}
