/*
 * Retry stages, from None through pending retries to AutomaticRetryExhausted.
 */
package unnamed;

public enum RetryState {
    None,
    FollowUpPending,
    AutomaticRetryPending,
    AutomaticRetryExhausted
}
