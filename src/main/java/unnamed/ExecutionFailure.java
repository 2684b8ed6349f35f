package unnamed;

/** Why a fixed permission grant command failed. */
public enum ExecutionFailure {
    EXECUTION_START_FAILED,
    EXECUTION_TIMEOUT,
    NON_ZERO_EXIT,
    EXECUTION_INTERRUPTED
}
