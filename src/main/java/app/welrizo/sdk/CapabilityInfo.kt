package app.welrizo.sdk

/**
 * Capability metadata.
 *
 * @property name capability name
 * @property tier capability tier
 * @property declarationRequired whether the capability must be declared
 * @property permissions manifest permissions (flat, unconditional)
 * @property conditionalPermissions permissions added only when their condition holds
 */
public data class CapabilityInfo(
    public var name: String,
    public var tier: CapabilityTier,
    public var declarationRequired: Boolean,
    public var permissions: List<String>,
    public var conditionalPermissions: List<ConditionalPermission>,
) {
    /**
     * Empty, but Kotlin allows extension functions on CapabilityInfo.Companion only while this
     * declaration exists; removing it breaks them.
     */
    public companion object
}
