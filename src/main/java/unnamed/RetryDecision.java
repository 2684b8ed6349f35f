/*
 * Describes what follows an attempt: whether to retry, after how many milliseconds, or whether to
 * finish without failure. Shared constants cover the default (no retry, no completion), a retry
 * after 500 ms, and completion.
 */
package unnamed;

public final class RetryDecision {

    public static final RetryDecision RETRY_LATER;
    public static final RetryDecision DEFAULT;
    public static final RetryDecision COMPLETE;
    public final short delayMillis;
    public final boolean completeWithoutFailure;
    public final boolean shouldRetry;

    static {
        RetryDecision retryDecision = new RetryDecision(0L, false, false);
        DEFAULT = retryDecision;
        retryDecision = new RetryDecision(500L, true, false);
        RETRY_LATER = retryDecision;
        new RetryDecision(100L, true, false);
        retryDecision = new RetryDecision(0L, false, true);
        COMPLETE = retryDecision;
    }

    public RetryDecision(long delay, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        // The delay is narrowed to a short, so only values up to 32767 keep their meaning. The
        // constants use at most 500.
        delayMillis = (short) (int) delay;
        if (completeWithoutFailure) {
            // Retrying and completing without failure are exclusive. Passing true for both fails
            // this check.
            ArgumentChecks2.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
