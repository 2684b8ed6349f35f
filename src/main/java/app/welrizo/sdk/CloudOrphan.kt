package app.welrizo.sdk

/** One orphaned blob eligible for pruning. */
data class CloudOrphan(
    var id: String,
    var kind: SyncItemKind,
    @get:JvmName("getBytes_s_VKNKU") var bytes: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, kind: SyncItemKind, bytes: Long, marker: Void?) :
        this(id, kind, bytes.toULong())

    /**
     * Empty companion gives CloudOrphan.Companion as a target for extension functions.
     */
    companion object;
}
