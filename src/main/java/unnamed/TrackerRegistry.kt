package unnamed

/** Registered tracker entries by key; [release] drops one, under [lock]. */
interface TrackerRegistry {
    val lock: Any
    val entries: Map<Any?, Any?>
    fun release(entry: TrackerEntry)
}
