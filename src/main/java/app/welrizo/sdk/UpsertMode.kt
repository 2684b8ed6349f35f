package app.welrizo.sdk

/**
 * Sealed, so a when over it is exhaustive with DataTime and WithTime.
 */
sealed class UpsertMode {
    object DataTime : UpsertMode()
    data class WithTime(@get:JvmName("getTime_s_VKNKU") val time: ULong) : UpsertMode() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(time: Long, marker: Void?) :
            this(time.toULong())

        companion object
    }

    companion object
}
