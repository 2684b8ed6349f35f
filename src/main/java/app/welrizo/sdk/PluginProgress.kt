package app.welrizo.sdk

/**
 * A progress event with a stage name, an optional fraction and optional byte counts.
 */
public data class PluginProgress(
    public var stage: String,
    public var fraction: Double?,
    public @get:JvmName("getBytes_6VbMDqA") var bytes: ULong?,
    public @get:JvmName("getTotal_6VbMDqA") var total: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(stage: String, fraction: Double?, bytes: Any?, total: Any?, marker: Void?) :
        this(stage, fraction, bytes as ULong?, total as ULong?)

    /**
     * The empty companion lets callers attach extension functions to PluginProgress itself.
     */
    public companion object {}
}
