package app.welrizo.sdk

/** One orphaned blob eligible for pruning. */
data class CloudOrphan(
    var id: String,
    var kind: SyncItemKind,
    var bytes: ULong,
) {
    /**
     * Empty companion gives CloudOrphan.Companion as a target for extension functions.
     */
    companion object;
}
