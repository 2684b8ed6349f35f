package unnamed

/** Origins, event names and parameters that are never logged to analytics. None is set. */
object AnalyticsFilters {
    @JvmField
    val blockedOrigins: Set<String> = emptySet()

    @JvmField
    val blockedEvents: Set<String> = emptySet()

    @JvmField
    val blockedParams: List<String> = emptyList()
}
