package unnamed;

/**
 * The background monitoring inputs of the monitor status page's root permission row: monitoring on,
 * the clipboard source enabled, the capture backend and the chosen permission method.
 */
public final class RootPermissionState {
    public final boolean enabled;
    public final boolean ready;
    public final CaptureBackend backend;
    public final AuthMode authMode;

    public RootPermissionState(boolean enabled, boolean ready, CaptureBackend backend, AuthMode authMode) {
        this.enabled = enabled;
        this.ready = ready;
        this.backend = backend;
        this.authMode = authMode;
    }
}
