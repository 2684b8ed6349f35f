package app.welrizo.sdk

data class ActivityEvent(
    @get:JvmName("getTimestampMs_s_VKNKU") var timestampMs: ULong,
    var category: ActivityCategory,
    var status: ActivityStatus,
    var correlationId: String?,
    var payload: ActivityPayload
) {
    // Java callers pass unsigned values as their raw bits, and null where Kotlin's own constructor
    // takes its marker.
    constructor(timestampMs: Long, category: ActivityCategory, status: ActivityStatus, correlationId: String?, payload: ActivityPayload, marker: Void?) :
        this(timestampMs.toULong(), category, status, correlationId, payload)

    companion object
}
