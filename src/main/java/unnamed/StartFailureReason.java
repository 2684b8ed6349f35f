/*
 * Six constants, each naming one way a start can fail.
 */
package unnamed;

public enum StartFailureReason {
    START_FAILED,
    TIMEOUT,
    NON_ZERO_EXIT,
    PERMISSION_NOT_GRANTED,
    INELIGIBLE,
    STATE_CHECK_FAILED
}
