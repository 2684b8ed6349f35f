package unnamed

/** The registered readiness mechanisms nearby sync checks before draining; none by default. */
object Atomics {
    @JvmField
    val mechanisms = ArrayList<ReadinessMechanism>()
}
