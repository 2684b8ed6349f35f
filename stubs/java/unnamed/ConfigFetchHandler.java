// Stand-in for a piece of Firebase Remote Config (com.google.firebase:firebase-config, which the app
// bundled and which Maven Central here does not serve); only what the app's code calls.
package unnamed;

/** The config fetch handler: its executor, the installation source and the metadata store. */
public final class ConfigFetchHandler {
    /** An Executor. */
    public final Object executor;
    /** A ConfigSource. */
    public final Object configHolder;
    /** A ConfigStore. */
    public final Object configStore;

    public ConfigFetchHandler(Object executor, Object configHolder, Object configStore) {
        this.executor = executor;
        this.configHolder = configHolder;
        this.configStore = configStore;
    }
}
