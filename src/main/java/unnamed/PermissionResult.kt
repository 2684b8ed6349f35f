package unnamed

/**
 * The outcome of the root notification-permission grant (NotificationStatusChecker.checkState):
 * [PermissionGranted], [SyncCheckResult] (failed, with its reason), or [AlreadyRunning].
 */
interface PermissionResult

/** Another grant check was still running; this one did nothing. */
object AlreadyRunning : PermissionResult

/** The grant failed for [reason]; [rootExitCode] is the root command's exit code when it ran. */
data class SyncCheckResult(
    @JvmField val reason: StartFailureReason,
    @JvmField val rootExitCode: Int?,
    @JvmField val state: RootNotificationState?,
) : PermissionResult {
    /** Bit 2 of [mask] leaves the exit code out. */
    constructor(reason: StartFailureReason, rootExitCode: Int?, state: RootNotificationState?, mask: Int) :
        this(reason, if (mask and 2 != 0) null else rootExitCode, state)
}
