/*
 * Singleton marker that selects the NearbySyncObserverImpl constructor wrapping no native handle.
 */
package app.welrizo.sdk;

public final class NoHandle {
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {
    }
}
