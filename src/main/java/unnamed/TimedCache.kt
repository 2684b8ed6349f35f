package unnamed

/**
 * Deadline per key: each recorded key stays until its timeout passes without a new record.
 * At most [capacity] keys are kept.
 */
class TimedCache(private val capacity: Int) {
    @JvmField val deadlines = LinkedHashMap<String, Long>()

    val entries: Map<String, Long> get() = deadlines

    /** Drops every key whose deadline is at or before [now]. */
    fun touch(now: Long) {
        deadlines.entries.removeAll { it.value <= now }
    }

    /**
     * Records [key] with the deadline now + [timeoutMs]. A known key is always renewed; a new key
     * is refused when the cache is full, unless [include] lets it push out the oldest key.
     */
    fun tryRecord(key: String?, now: Long, timeoutMs: Long, include: Boolean): Boolean {
        if (key == null) return false
        touch(now)
        if (!deadlines.containsKey(key) && deadlines.size >= capacity) {
            if (!include) return false
            deadlines.remove(deadlines.keys.first())
        }
        deadlines[key] = now + timeoutMs
        return true
    }

    fun remove(key: String?) {
        deadlines.remove(key)
    }
}
