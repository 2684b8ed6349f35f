package app.welrizo.sdk

/** Per-tier model choices for the settings dropdowns, plus the token budget. */
public data class AiChoicesInfo(
    /** The default tier's choices. */
    public var defaultTier: List<AiModelChoice>,
    /** The fast tier's choices. */
    public var fastTier: List<AiModelChoice>,
    /** The smart tier's choices. */
    public var smartTier: List<AiModelChoice>,
    /** The embedding choice, when one is set. */
    public var embed: AiModelChoice?,
    /** The daily token budget, as an unsigned 64-bit integer. */
    public @get:JvmName("getDailyTokens_6VbMDqA") var dailyTokens: ULong?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(defaultTier: List<AiModelChoice>, fastTier: List<AiModelChoice>, smartTier: List<AiModelChoice>, embed: AiModelChoice?, dailyTokens: Any?, marker: Void?) :
        this(defaultTier, fastTier, smartTier, embed, dailyTokens as ULong?)

    /**
     * Empty companion gives extension functions a home. As a data class, equality compares all
     * five fields, the lists included.
     */
    public companion object {
    }
}
