package app.welrizo.sdk

/**
 * The AI settings overview card: the configured providers, whether the
 * default model is unset, and whether AI features currently work.
 */
public data class AiOverview(
    /** The configured providers. */
    public var providers: List<AiProviderRow>,
    /** `true` when no default model is set. */
    public var defaultMissing: Boolean,
    /** `true` when AI features currently work. */
    public var ready: Boolean,
) {
    /**
     * Empty companion is a target for extensions; equals, hashCode and copy() cover all three
     * vars.
     */
    public companion object {
    }
}
