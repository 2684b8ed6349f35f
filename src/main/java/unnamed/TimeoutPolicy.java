/*
 * Wraps another Timeout. When timeoutMillis is positive, it replaces that policy's decision with
 * RetryDecision.DEFAULT once the context time reaches the timeout minus the decision's delay.
 */
package unnamed;

public final class TimeoutPolicy implements Timeout {
    public final long timeoutMillis;
    public final Timeout delegate;

    public TimeoutPolicy(long timeoutMs, Timeout retryPolicy) {
        this.timeoutMillis = timeoutMs;
        this.delegate = retryPolicy;
        Checks.checkArgument(timeoutMillis >= 0, "Timeout must be non-negative.");
    }

    @Override
    public final long getTimeout() {
        return timeoutMillis;
    }

    @Override
    public final RetryDecision createCall(CallContext context) {
        RetryDecision decision = delegate.createCall(context);
        long timeout = timeoutMillis;
        // Zero turns the check off. With a timeout of 5000 and a delay of 1000, any nowMillis of
        // 4000 or more yields DEFAULT.
        if (timeout > 0) {
            long remainingMs = timeout - decision.delayMillis;
            if (context.nowMillis >= remainingMs) {
                return RetryDecision.DEFAULT;
            }
        }
        return decision;
    }
}
