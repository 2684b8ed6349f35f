package app.welrizo.sdk

/**
 * The outcome of one maintenance task.
 */
sealed class MaintenanceOutcome {
    /**
     * Each case wraps exactly one report type, so a when over outcomes can be exhaustive.
     */
    data class Gc(val inner: GcReport) : MaintenanceOutcome()
    data class Retention(val inner: RetentionReport) : MaintenanceOutcome()
    data class Vacuum(val inner: VacuumReport) : MaintenanceOutcome()
}
