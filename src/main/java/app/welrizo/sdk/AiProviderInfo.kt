package app.welrizo.sdk

/**
 * The metadata of a provider kind the settings UI renders — identity, the
 * preset's endpoint, and capability flags.
 */
public data class AiProviderInfo(
    /** The kind's wire name. */
    public var kind: String,
    /** The kind's preset id, if any. */
    public var preset: String?,
    /** The kind's default endpoint, when it has a fixed one. */
    public var defaultEndpoint: String?,
    /** `true` when the kind needs a user-supplied endpoint. */
    public var endpointRequired: Boolean,
    /** `true` when the kind is a local server. */
    public var local: Boolean,
    /** `true` when the kind offers a free tier. */
    public var freeTier: Boolean,
    /** `true` when the kind is a third-party service. */
    public var thirdParty: Boolean,
    /** The matching preset id, if any. */
    public var matchingPreset: String?,
    /** A "get an API key" URL, when there is one. */
    public var keyUrl: String?,
) {
    /**
     * Empty, so AiProviderInfo.Companion exists for extension functions. All fields are vars:
     * changing one after using the instance as a hash key alters its hashCode.
     */
    public companion object {
    }
}
