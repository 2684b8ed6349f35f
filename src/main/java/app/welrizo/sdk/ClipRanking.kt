package app.welrizo.sdk

/**
 * Relevance pages by numeric offset and Recent by cursor; limits are unsigned, never negative.
 */
sealed class ClipRanking {
    /** Relevance order with offset pagination. */
    data class Relevance(val offset: ULong, val limit: ULong) : ClipRanking() {
        companion object
    }
    /** Recency order; `after` is the cursor. */
    data class Recent(val desc: Boolean, val after: ClipCursor?, val limit: ULong) : ClipRanking() {
        companion object
    }

    companion object
}
