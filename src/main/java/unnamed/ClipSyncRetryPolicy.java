package unnamed;

/**
 * What the clipboard monitor client reached on its last connection: connected once the service
 * answered, initialized once it started monitoring. reset clears both.
 */
public final class ClipSyncRetryPolicy {
    public boolean connected;
    public boolean initialized;

    public final void reset() {
        this.connected = false;
        this.initialized = false;
    }
}
