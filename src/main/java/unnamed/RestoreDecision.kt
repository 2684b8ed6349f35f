package unnamed

/**
 * What a Root monitoring restore does: ignore a stale start or a disabled setup, stop a service
 * started only for the restore, apply the settings (or apply them again while the service is
 * busy), or keep what runs.
 */
enum class RestoreDecision {
    IGNORE_STALE,
    IGNORE_DISABLED,
    STOP_RESTORE_ONLY_SERVICE,
    APPLY,
    RETRY,
    KEEP_CURRENT,
}

/** Starting or Stopping: the service is between two steady states. */
fun MonitorServiceState.isBusy(): Boolean =
    this is MonitorServiceState.Starting || this is MonitorServiceState.Stopping
