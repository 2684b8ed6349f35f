package app.welrizo.sdk

/**
 * Unsigned limits cannot go negative, and each can be null whatever enabled holds.
 */
data class RetentionPolicy(
    @get:JvmName("getMaxAgeSecs_6VbMDqA") var maxAgeSecs: ULong?,
    @get:JvmName("getMaxCount_6VbMDqA") var maxCount: ULong?,
    @get:JvmName("getMaxBytes_6VbMDqA") var maxBytes: ULong?,
    var protect: ProtectSet,
    var enabled: Boolean,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(maxAgeSecs: Any?, maxCount: Any?, maxBytes: Any?, protect: ProtectSet, enabled: Boolean, marker: Void?) :
        this(maxAgeSecs as ULong?, maxCount as ULong?, maxBytes as ULong?, protect, enabled)

    companion object
}
