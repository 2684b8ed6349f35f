package app.welrizo.sdk

/**
 * A progress event with a stage name, an optional fraction and optional byte counts.
 */
public data class PluginProgress(
    public var stage: String,
    public var fraction: Double?,
    public var bytes: ULong?,
    public var total: ULong?,
) {
    /**
     * The empty companion lets callers attach extension functions to PluginProgress itself.
     */
    public companion object {}
}
