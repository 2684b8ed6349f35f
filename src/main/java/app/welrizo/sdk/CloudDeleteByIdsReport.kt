package app.welrizo.sdk

/**
 * The private constructor means only this class or its companion can build a report. successCount
 * is unsigned.
 */
data class CloudDeleteByIdsReport(
    @get:JvmName("getSuccessCount_pVg5ArA") var successCount: kotlin.UInt,
    var failedIds: List<kotlin.String>
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(successCount: Int, failedIds: List<String>, marker: Void?) :
        this(successCount.toUInt(), failedIds)

    companion object
}
