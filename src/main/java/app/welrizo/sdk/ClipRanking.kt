package app.welrizo.sdk

/**
 * Relevance pages by numeric offset and Recent by cursor; limits are unsigned, never negative.
 */
sealed class ClipRanking {
    /** Relevance order with offset pagination. */
    data class Relevance(@get:JvmName("getOffset_s_VKNKU") val offset: ULong, @get:JvmName("getLimit_s_VKNKU") val limit: ULong) : ClipRanking() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(offset: Long, limit: Long, marker: Void?) :
            this(offset.toULong(), limit.toULong())

        companion object
    }
    /** Recency order; `after` is the cursor. */
    data class Recent(val desc: Boolean, val after: ClipCursor?, @get:JvmName("getLimit_s_VKNKU") val limit: ULong) : ClipRanking() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(desc: Boolean, after: ClipCursor?, limit: Long, marker: Void?) :
            this(desc, after, limit.toULong())

        companion object
    }

    companion object
}
