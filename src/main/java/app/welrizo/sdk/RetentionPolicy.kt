package app.welrizo.sdk

/**
 * Unsigned limits cannot go negative, and each can be null whatever enabled holds.
 */
data class RetentionPolicy(
    var maxAgeSecs: ULong?,
    var maxCount: ULong?,
    var maxBytes: ULong?,
    var protect: ProtectSet,
    var enabled: Boolean,
) {
    companion object
}
