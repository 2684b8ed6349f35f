/*
 * Pairs a listener with the scheduled executor it should run on, as a value object.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Represents a Listener callback and the executor it runs on.
 *
 */

public final class ListenerWrapper {

    public final ClipKitBootstrapper listener;

    public final ScheduledExecutorService executor;

    public ListenerWrapper(ClipKitBootstrapper listener, ScheduledExecutorService executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListenerWrapper)) return false;
        ListenerWrapper that = (ListenerWrapper) o;
        // The listener is matched by identity and the executor by equals. Both fields must be
        // non-null for equals and hashCode.
        return listener == that.listener && executor.equals(that.executor);
    }

    @Override
    public int hashCode() {
        // Hashes the listener first, then folds in the executor with the usual factor of 31.
        int result = listener.hashCode();
        result = 31 * result + executor.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ListenerWrapper(listener=" + listener + ", executor=" + executor + ")";
    }
}
