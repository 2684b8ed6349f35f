package unnamed;

/**
 * The shared companion type: AuthMode's lookup of a backend's read method, and the Companion
 * object of classes such as PairingOnboardingFragment.
 */
public final class AuthModeCompanion {
    /**
     * The read method of backend: the one that also names host when one does, else the first of
     * the backend's methods. A backend with no method of its own gets the default, Accessibility.
     */
    public static AuthMode of(CaptureBackend backend, PluginHost host) {
        AuthMode first = null;
        for (AuthMode mode : AuthMode.values()) {
            if (mode.getBackend() != backend) {
                continue;
            }
            if (host != null && mode.name().equals(host.name())) {
                return mode;
            }
            if (first == null) {
                first = mode;
            }
        }
        return first != null ? first : AuthMode.Accessibility;
    }
}
