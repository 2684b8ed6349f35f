package app.welrizo.sdk

data class SyncSummary(
    @get:JvmName("getCompleted_s_VKNKU") var completed: ULong,
    @get:JvmName("getFailed_s_VKNKU") var failed: ULong,
    @get:JvmName("getTotal_s_VKNKU") var total: ULong
) {
    // Java callers pass unsigned values as their raw bits, and null where Kotlin's own constructor
    // takes its marker.
    constructor(completed: Long, failed: Long, total: Long, marker: Void?) :
        this(completed.toULong(), failed.toULong(), total.toULong())

    companion object
}
