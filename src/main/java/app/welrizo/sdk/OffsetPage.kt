package app.welrizo.sdk

/**
 * Both fields are ULong, so a negative offset or limit cannot be expressed.
 */
data class OffsetPage (
    @get:JvmName("getOffset_s_VKNKU") var `offset`: kotlin.ULong, 
    @get:JvmName("getLimit_s_VKNKU") var `limit`: kotlin.ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(offset: Long, limit: Long, marker: Void?) :
        this(offset.toULong(), limit.toULong())

    /**
     * An empty companion lets extensions add type-level members.
     */
    companion object
}
