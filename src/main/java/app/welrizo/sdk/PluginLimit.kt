package app.welrizo.sdk

/**
 * maxPlugins is unsigned, so zero is the smallest possible cap.
 */
public data class PluginLimit(
    public @get:JvmName("getMaxPlugins_pVg5ArA") var maxPlugins: UInt,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxPlugins: Int, marker: Void?) :
        this(maxPlugins.toUInt())

    public companion object {}
}
