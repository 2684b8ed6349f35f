package app.welrizo.sdk

data class SyncProgress(
    @get:JvmName("getCurrent_s_VKNKU") var current: ULong,
    @get:JvmName("getTotal_s_VKNKU") var total: ULong
) {
    // Java callers pass unsigned values as their raw bits, and null where Kotlin's own constructor
    // takes its marker.
    constructor(current: Long, total: Long, marker: Void?) :
        this(current.toULong(), total.toULong())

    companion object
}
