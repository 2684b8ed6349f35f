package app.welrizo.sdk

/**
 * The private constructor means only this class or its companion can build a report. successCount
 * is unsigned.
 */
data class CloudDeleteByIdsReport private constructor(
    var successCount: kotlin.UInt,
    var failedIds: List<kotlin.String>
) {
    companion object
}
