package app.welrizo.sdk

/**
 * Sealed, so a when over it is exhaustive with DataTime and WithTime.
 */
sealed class UpsertMode {
    object DataTime : UpsertMode()
    data class WithTime(val time: ULong) : UpsertMode() {
        companion object
    }

    companion object
}
