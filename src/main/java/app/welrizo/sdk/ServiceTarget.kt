package app.welrizo.sdk

/**
 * Where a service binding lives: a single plugin or the global fallback.
 */
public sealed class ServiceTarget {
    /**
     * Singleton: every Global reference is one instance, so they always compare equal.
     */
    public object Global : ServiceTarget()

    public data class Plugin(val plugin: String) : ServiceTarget() {
        public companion object
    }

    public companion object
}
