package unnamed;

/** Why a privileged command failed. */
public enum FailureReason {
    NONE,
    ADMISSION_BUSY,
    BINDER_ERROR,
    SERVICE_UNAVAILABLE,
    EXECUTION_TIMEOUT,
    EXECUTION_INTERRUPTED,
    EXECUTION_START_FAILED,
    NON_ZERO_EXIT,
    PERMISSION_CHECK_FAILED,
    PERMISSION_NOT_GRANTED
}
