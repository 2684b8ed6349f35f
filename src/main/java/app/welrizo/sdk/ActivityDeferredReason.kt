package app.welrizo.sdk

/**
 * Why an activity was deferred: its size went over the automatic limit.
 */
sealed class ActivityDeferredReason {
    data class AutomaticSizeLimit(
        @get:JvmName("getActualBytes_s_VKNKU") val actualBytes: ULong,
        @get:JvmName("getLimitBytes_s_VKNKU") val limitBytes: ULong
    ) : ActivityDeferredReason() {
        // Java callers pass the sizes as their raw bits, and null where Kotlin's own constructor
        // takes its marker.
        constructor(actualBytes: Long, limitBytes: Long, marker: Void?) : this(actualBytes.toULong(), limitBytes.toULong())

        companion object
    }

    companion object
}
