package app.welrizo.sdk

/**
 * One configured provider row's display view — name, kind, the local flag,
 * its models, and its current troubles.
 */
public data class AiProviderRow(
    /** The row id. */
    public var id: String,
    /** The user-given name. */
    public var name: String,
    /** The adapter kind's wire name. */
    public var kind: String,
    /** The kind's preset id, if any. */
    public var preset: String?,
    /** `true` when the kind is a local server. */
    public var local: Boolean,
    /** The model ids. */
    public var models: List<String>,
    /** The provider's current troubles. */
    public var troubles: List<AiProviderTrouble>,
) {
    /**
     * Empty companion target for extensions. Data-class equality compares models and troubles
     * element by element through List.equals.
     */
    public companion object {
    }
}
