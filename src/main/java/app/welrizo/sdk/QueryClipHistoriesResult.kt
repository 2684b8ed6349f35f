package app.welrizo.sdk

/**
 * total is a separate field, so it need not equal items.size.
 */
data class QueryClipHistoriesResult (
    @get:JvmName("getTotal_s_VKNKU") var `total`: kotlin.ULong, 
    var `items`: List<ClipHistoryItem>
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(total: Long, items: List<ClipHistoryItem>, marker: Void?) :
        this(total.toULong(), items)

    companion object
}
