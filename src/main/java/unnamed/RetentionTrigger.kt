package unnamed

/** What started a retention run. */
enum class RetentionTrigger {
    PolicyChanged,
    PeriodicMaintenance,
    StartupRecovery,
}
