package app.welrizo.sdk

/** Group of built-in clipsets with one or more aliases. */
public data class BuiltInAlias(public var type: BuiltInAliasType, public var aliases: List<String>) {
    /**
     * Kept empty so extensions can be declared on BuiltInAlias.Companion.
     */
    public companion object
}
