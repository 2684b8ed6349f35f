package app.welrizo.sdk

/**
 * All counts are unsigned, so none can ever be negative.
 */
data class PatternsMergeStats(
    @get:JvmName("getAdded_s_VKNKU") var `added`: kotlin.ULong,
    @get:JvmName("getUpdated_s_VKNKU") var `updated`: kotlin.ULong,
    @get:JvmName("getDeleted_s_VKNKU") var `deleted`: kotlin.ULong,
    @get:JvmName("getIgnored_s_VKNKU") var `ignored`: kotlin.ULong,
    @get:JvmName("getErrors_s_VKNKU") var `errors`: kotlin.ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(added: Long, updated: Long, deleted: Long, ignored: Long, errors: Long, marker: Void?) :
        this(added.toULong(), updated.toULong(), deleted.toULong(), ignored.toULong(), errors.toULong())

    companion object
}
