package unnamed

/** Why the clipboard monitor failed, as logged by the sync service. */
enum class MonitorFailureReason {
    SOURCE_START_FAILED,
}
