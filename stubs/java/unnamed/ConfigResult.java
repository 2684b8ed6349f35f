// Stand-in for a piece of Firebase Remote Config (com.google.firebase:firebase-config, which the app
// bundled and which Maven Central here does not serve); only what the app's code calls.
package unnamed;

/** The outcome of a fetch: its status (2: the cached values are still fresh), configs, template version. */
public final class ConfigResult {
    public final int status;
    public final Object configs;
    public final Object templateVersion;

    public ConfigResult(int status, Object configs, Object templateVersion) {
        this.status = status;
        this.configs = configs;
        this.templateVersion = templateVersion;
    }
}
