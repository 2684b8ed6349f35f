/*
 * Holds one backoff step, an attempt number and a delay in milliseconds, as an immutable
 * SourceStatus value that equals another only when both fields match.
 */
package unnamed;

public final class BackingOffState implements SourceStatus {
    public final int attempt;
    public final long delayMs;

    public BackingOffState(int attempt, long delayMs) {
        this.attempt = attempt;
        this.delayMs = delayMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern test also rejects null and any other SourceStatus type.
        if (!(other instanceof BackingOffState that)) {
            return false;
        }
        if (this.attempt != that.attempt) {
            return false;
        }
        return this.delayMs == that.delayMs;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.attempt);
        // Example: attempt 2 and delay 100 give 2 * 31 + 100 = 162.
        hash = hash * 31 + Long.hashCode(this.delayMs);
        return hash;
    }

    @Override
    public final String toString() {
        return "BackingOff(attempt=" + this.attempt + ", delayMs=" + this.delayMs + ")";
    }
}
