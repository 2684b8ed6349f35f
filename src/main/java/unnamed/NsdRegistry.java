package unnamed;

import java.util.HashMap;

/**
 * The service-info callbacks an {@link NsdHelper} has registered, keyed by the token each got at
 * registration. id is bumped when discovery stops, so tokens of an earlier discovery no longer match.
 */
public final class NsdRegistry {
    public long id;
    public final HashMap<ServiceToken, NsdCallbackListener> registrations = new HashMap<>();

    public NsdRegistry(long id) {
        this.id = id;
    }

    /**
     * PluginSessionManager's table of open plugin sessions by id; nextId is the next id to give.
     * Ids start at 1: ClipPreviewWindowService reads a plugin_session of 0 as "no session".
     */
    public long nextId = 1L;
    public final HashMap<Long, PluginConnection> sessions = new HashMap<>();

    public NsdRegistry() {
        this(0L);
    }

    /** The callback still registered under token, or null once it was cleared or unregistered. */
    public final synchronized NsdCallbackListener lookup(ServiceToken token) {
        return this.registrations.get(token);
    }

    public final synchronized void unregister(ServiceToken token) {
        this.registrations.remove(token);
    }
}
