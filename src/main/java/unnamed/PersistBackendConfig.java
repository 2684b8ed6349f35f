/*
 * Value object that pairs a CaptureBackend with a PluginHost route.
 */
package unnamed;

public final class PersistBackendConfig implements xp3 {

    public final CaptureBackend backend;
    public final PluginHost grantRoute;

    public PersistBackendConfig(CaptureBackend backend, PluginHost grantRoute) {
        this.backend = backend;
        this.grantRoute = grantRoute;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistBackendConfig)) {
            return false;
        }
        PersistBackendConfig persistConfig = (PersistBackendConfig) other;
        // Fields are compared by reference, so two configs are equal only when they hold the very
        // same backend and route objects.
        return backend == persistConfig.backend && grantRoute == persistConfig.grantRoute;
    }

    @Override
    public final int hashCode() {
        // Equal configs hold the same objects and therefore get the same hash; a null grantRoute
        // adds 0.
        int result = backend.hashCode();
        result = result * 31 + (grantRoute == null ? 0 : grantRoute.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "PersistBackend(backend=" + backend + ", grantRoute=" + grantRoute + ")";
    }
}
