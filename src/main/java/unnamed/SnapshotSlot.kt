package unnamed

/** Holds the latest display snapshot until it is applied or the session is reset. */
class SnapshotSlot(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @Volatile
    var value: Any? = null

    fun clear() {
        value = null
    }
}
