package app.welrizo.sdk

/**
 * maxPlugins is unsigned, so zero is the smallest possible cap.
 */
public data class PluginLimit(
    public var maxPlugins: UInt,
) {
    public companion object {}
}
