package unnamed;

/**
 * The crash reporter's settings: when they expire, the session limits, what is collected, and the
 * on-demand upload rate (bufferCapacity per minute, backoff base refillIntervalSource, backoff step
 * refillIntervalSeconds).
 */
public final class RateConfig {
    public final long expiresAt;
    public final SessionSettings session;
    public final RetryFlags flags;
    public final double bufferCapacity;
    public final double refillIntervalSource;
    public final int refillIntervalSeconds;

    public RateConfig(long expiresAt, SessionSettings session, RetryFlags flags, double bufferCapacity, double refillIntervalSource, int refillIntervalSeconds) {
        this.expiresAt = expiresAt;
        this.session = session;
        this.flags = flags;
        this.bufferCapacity = bufferCapacity;
        this.refillIntervalSource = refillIntervalSource;
        this.refillIntervalSeconds = refillIntervalSeconds;
    }
}
