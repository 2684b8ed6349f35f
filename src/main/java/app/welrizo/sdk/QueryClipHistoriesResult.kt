package app.welrizo.sdk

/**
 * total is a separate field, so it need not equal items.size.
 */
data class QueryClipHistoriesResult (
    var `total`: kotlin.ULong, 
    var `items`: List<ClipHistoryItem>
) {
    companion object
}
