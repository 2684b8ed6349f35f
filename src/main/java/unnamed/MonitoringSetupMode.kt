package unnamed

/**
 * Why the monitoring setup screen is opened: the first setup, repairing the current method after
 * it failed or was disabled, or choosing another method.
 */
enum class MonitoringSetupMode {
    InitialSetup,
    RepairCurrent,
    ChangeMethod,
}
