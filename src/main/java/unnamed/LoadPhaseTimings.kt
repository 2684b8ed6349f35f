package unnamed

/**
 * Durations of the phases of one history load (folders, aliases, entitlements, ...), in whole
 * milliseconds, and the metadata the load gathered; HistoryLoadTracker logs them.
 */
class LoadPhaseTimings(expectedPhases: Int) {
    val durations = LinkedHashMap<String, Long>(expectedPhases)
    val metadata = LinkedHashMap<String, Any?>()

    /** -1 when the phase was not measured. */
    fun durationMs(phase: String): Long = durations[phase] ?: -1L

    suspend fun <T> measure(phase: String, block: suspend () -> T): T {
        val start = System.nanoTime()
        val result = block()
        durations[phase] = (System.nanoTime() - start) / 1_000_000L
        return result
    }
}
