package app.welrizo.sdk

/**
 * Outcome of upserting an alias. [displacedItemId] is the id of the item
 * that the upsert displaced, if any.
 */
data class AliasUpsertOutcome(
    var appliedAlias: String,
    var hadConflict: Boolean,
    var displacedItemId: String?,
) {
    /**
     * Keeps AliasUpsertOutcome.Companion available as a receiver for extension functions called on
     * the type name.
     */
    companion object
}
