/*
 * An immutable snapshot of a source's restart and health bookkeeping: lifetime and consecutive
 * restart counts, last exit code and time, healthy-since and last transition times, last failure
 * reason and next backoff. copy makes an updated snapshot by choosing each field from either the
 * original or an argument, under a bit mask. equals, hashCode and toString all cover the same
 * eight fields.
 */
package unnamed;

public final class SourceDiagnostics {

    public final long lifetimeRestartCount;
    public final int consecutiveRestartCount;
    public final Integer lastExitCode;
    public final Long lastExitAt;
    public final Long healthySince;
    public final long lastStateTransition;
    public final String lastFailureReason;
    public final Long nextBackoffMs;

    /**
     * Initial state: both counters and lastStateTransition are zero, and every nullable field is
     * null.
     */
    public SourceDiagnostics() {
        this(0L, 0, null, null, null, 0L, null, null);
    }

    public SourceDiagnostics(long lifetimeRestartCount, int consecutiveRestartCount, Integer lastExitCode, Long lastExitAt, Long healthySince, long lastStateTransition, String lastFailureReason, Long nextBackoffMs) {
        this.lifetimeRestartCount = lifetimeRestartCount;
        this.consecutiveRestartCount = consecutiveRestartCount;
        this.lastExitCode = lastExitCode;
        this.lastExitAt = lastExitAt;
        this.healthySince = healthySince;
        this.lastStateTransition = lastStateTransition;
        this.lastFailureReason = lastFailureReason;
        this.nextBackoffMs = nextBackoffMs;
    }

    /**
     * A set mask bit keeps the original's field; a clear bit takes the argument. Bits run in field
     * order, from 0x1 for the lifetime count to 0x80 for the backoff. For example, mask 0xFD with
     * consecutive 0 returns a copy that differs only in consecutiveRestartCount, now 0.
     */
    public static SourceDiagnostics copy(SourceDiagnostics original, long lifetime, int consecutive, Integer lastExit, Long exitAt, Long healthy, long transition, String failure, Long backoff, int mask) {
        long lifetimeOut = (mask & 1) != 0 ? original.lifetimeRestartCount : lifetime;
        int consecutiveOut = (mask & 2) != 0 ? original.consecutiveRestartCount : consecutive;
        Integer lastExitOut = (mask & 4) != 0 ? original.lastExitCode : lastExit;
        Long exitAtOut = (mask & 8) != 0 ? original.lastExitAt : exitAt;
        Long healthyOut = (mask & 0x10) != 0 ? original.healthySince : healthy;
        long transitionOut = (mask & 0x20) != 0 ? original.lastStateTransition : transition;
        String failureOut = (mask & 0x40) != 0 ? original.lastFailureReason : failure;
        Long backoffOut = (mask & 0x80) != 0 ? original.nextBackoffMs : backoff;
        
        // Throws for a null original even when mask is 0 and no field was read from it.
        original.getClass(); // null check
        return new SourceDiagnostics(lifetimeOut, consecutiveOut, lastExitOut, exitAtOut, healthyOut, transitionOut, failureOut, backoffOut);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SourceDiagnostics)) return false;
        SourceDiagnostics other = (SourceDiagnostics) o;
        
        // The primitive fields are compared directly, while the five nullable fields go through
        // areEqual.
        if (this.lifetimeRestartCount != other.lifetimeRestartCount) return false;
        if (this.consecutiveRestartCount != other.consecutiveRestartCount) return false;
        if (!ViewDragCallback.areEqual(this.lastExitCode, other.lastExitCode)) return false;
        if (!ViewDragCallback.areEqual(this.lastExitAt, other.lastExitAt)) return false;
        if (!ViewDragCallback.areEqual(this.healthySince, other.healthySince)) return false;
        if (this.lastStateTransition != other.lastStateTransition) return false;
        if (!ViewDragCallback.areEqual(this.lastFailureReason, other.lastFailureReason)) return false;
        if (!ViewDragCallback.areEqual(this.nextBackoffMs, other.nextBackoffMs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash chain over the same fields, in the same order, as equals. Each null
        // field adds 0, so equal snapshots give equal hashes.
        int hash = Long.hashCode(this.lifetimeRestartCount) * 31;
        int h1 = SharedHelpers.hashCombineInt(this.consecutiveRestartCount, hash, 31);
        Integer exitCode = this.lastExitCode;
        int h2 = (h1 + (exitCode == null ? 0 : exitCode.hashCode())) * 31;
        Long exitAt = this.lastExitAt;
        int h3 = (h2 + (exitAt == null ? 0 : exitAt.hashCode())) * 31;
        Long healthy = this.healthySince;
        int h4 = Logger2.hashCombineLong((h3 + (healthy == null ? 0 : healthy.hashCode())) * 31, 31, this.lastStateTransition);
        String failure = this.lastFailureReason;
        int h5 = (h4 + (failure == null ? 0 : failure.hashCode())) * 31;
        Long backoff = this.nextBackoffMs;
        return h5 + (backoff != null ? backoff.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SourceDiagnostics(lifetimeRestartCount=" + this.lifetimeRestartCount +
               ", consecutiveRestartCount=" + this.consecutiveRestartCount +
               ", lastExitCode=" + this.lastExitCode +
               ", lastExitAt=" + this.lastExitAt +
               ", healthySince=" + this.healthySince +
               ", lastStateTransition=" + this.lastStateTransition +
               ", lastFailureReason=" + this.lastFailureReason +
               ", nextBackoffMs=" + this.nextBackoffMs + ")";
    }
}
