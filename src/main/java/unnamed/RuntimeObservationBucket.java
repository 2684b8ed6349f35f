/*
 * Immutable record of one observation bucket, keyed by provider key, capture stage, failure reason
 * and import outcome. It holds a count plus first-seen, last-seen and expiry timestamps. equals
 * and hashCode cover all eight fields, so two buckets match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeObservationBucket {
    /**
     * May be null; equals and hashCode both handle null here.
     */
    public final String providerLocalKey;
    public final CaptureStage stage;
    public final FailureReason reason;
    public final ImportResult outcome;
    /**
     * Stored as given. The constructor does no range checks and does not check the order of the
     * three timestamps.
     */
    public final long count;
    public final long firstSeenAtEpochMs;
    public final long lastSeenAtEpochMs;
    public final long expiresAtEpochMs;

    public RuntimeObservationBucket(String str, CaptureStage captureStage, FailureReason failureReason, ImportResult importResult, long j, long j2, long j3, long j4) {
        this.providerLocalKey = str;
        this.stage = captureStage;
        this.reason = failureReason;
        this.outcome = importResult;
        this.count = j;
        this.firstSeenAtEpochMs = j2;
        this.lastSeenAtEpochMs = j3;
        this.expiresAtEpochMs = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeObservationBucket)) {
            return false;
        }
        RuntimeObservationBucket runtimeObservationBucket = (RuntimeObservationBucket) obj;
        // The key is compared with Intrinsics.areEqual, which treats null as equal to null. The
        // three enum-typed fields are compared by identity, and the longs by value.
        if (Intrinsics.areEqual(this.providerLocalKey, runtimeObservationBucket.providerLocalKey) && this.stage == runtimeObservationBucket.stage && this.reason == runtimeObservationBucket.reason && this.outcome == runtimeObservationBucket.outcome && this.count == runtimeObservationBucket.count && this.firstSeenAtEpochMs == runtimeObservationBucket.firstSeenAtEpochMs && this.lastSeenAtEpochMs == runtimeObservationBucket.lastSeenAtEpochMs && this.expiresAtEpochMs == runtimeObservationBucket.expiresAtEpochMs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.providerLocalKey;
        // A null key contributes 0, then stage, reason and outcome are folded in with multiplier
        // 31. hashCode is called on those three directly, so they must be non-null here. count,
        // firstSeen and lastSeen go through Logger2.combine, and expiresAtEpochMs is added last as
        // Long.hashCode.
        return Long.hashCode(this.expiresAtEpochMs) + Logger2.combine(Logger2.combine(Logger2.combine((this.outcome.hashCode() + ((this.reason.hashCode() + ((this.stage.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31)) * 31)) * 31, 31, this.count), 31, this.firstSeenAtEpochMs), 31, this.lastSeenAtEpochMs);
    }

    public final String toString() {
        return "RuntimeObservationBucket(providerLocalKey=" + this.providerLocalKey + ", stage=" + this.stage + ", reason=" + this.reason + ", outcome=" + this.outcome + ", count=" + this.count + ", firstSeenAtEpochMs=" + this.firstSeenAtEpochMs + ", lastSeenAtEpochMs=" + this.lastSeenAtEpochMs + ", expiresAtEpochMs=" + this.expiresAtEpochMs + ")";
    }
}
