/*
 * Immutable record of why and how a camera closed: its id, the close reason, the retry count and
 * retry time, the exception, three phase durations and an error code. equals compares every field,
 * with the reason compared by reference. hashCode mixes the same fields in a 31-multiplier chain,
 * hashing durations by their nanos and the error by its numeric code. toString prints every field
 * under camera-prefixed labels.
 */
package unnamed;

public final class CameraClosedState extends Feature {
    public final String cameraId;
    public final ClosedReason closedReason;
    /**
     * retryCount and every field after it may be null; hashCode counts a null as 0 for these,
     * while cameraId and closedReason get no null handling.
     */
    public final Integer retryCount;
    public final DurationNs retryDurationNs;
    public final Throwable exception;
    public final DurationNs openDurationNs;
    public final DurationNs activeDurationNs;
    public final DurationNs closingDurationNs;
    public final ErrorInfo errorCode;

    public CameraClosedState(String cameraId, ClosedReason closedReason, Integer num, DurationNs retryDurationNs, Throwable th, DurationNs openDurationNs, DurationNs activeDurationNs, DurationNs closingDurationNs, ErrorInfo errorInfo) {
        this.cameraId = cameraId;
        this.closedReason = closedReason;
        this.retryCount = num;
        this.retryDurationNs = retryDurationNs;
        this.exception = th;
        this.openDurationNs = openDurationNs;
        this.activeDurationNs = activeDurationNs;
        this.closingDurationNs = closingDurationNs;
        this.errorCode = errorInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraClosedState)) {
            return false;
        }
        CameraClosedState cameraClosedState = (CameraClosedState) obj;
        return ObjectEquality.areEqual(this.cameraId, cameraClosedState.cameraId) && this.closedReason == cameraClosedState.closedReason && ObjectEquality.areEqual(this.retryCount, cameraClosedState.retryCount) && ObjectEquality.areEqual(this.retryDurationNs, cameraClosedState.retryDurationNs) && ObjectEquality.areEqual(this.exception, cameraClosedState.exception) && ObjectEquality.areEqual(this.openDurationNs, cameraClosedState.openDurationNs) && ObjectEquality.areEqual(this.activeDurationNs, cameraClosedState.activeDurationNs) && ObjectEquality.areEqual(this.closingDurationNs, cameraClosedState.closingDurationNs) && ObjectEquality.areEqual(this.errorCode, cameraClosedState.errorCode);
    }

    @Override
    public final int hashCode() {
        // cameraId and closedReason are hashed without null checks, so both must be non-null
        // before hashCode is called. Each later step adds the next field's hash, or 0 when it is
        // null, then multiplies the running total by 31.
        int iHashCode = ((this.cameraId.hashCode() * 31) + this.closedReason.hashCode()) * 31;
        Integer num = this.retryCount;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        DurationNs durationNs = this.retryDurationNs;
        // A duration contributes Long.hashCode of its nanos rather than its own hashCode; for
        // example, a duration of 5 ns adds 5 before the multiply.
        int iHashCode3 = (iHashCode2 + (durationNs == null ? 0 : Long.hashCode(durationNs.nanos))) * 31;
        Throwable th = this.exception;
        int iHashCode4 = (iHashCode3 + (th == null ? 0 : th.hashCode())) * 31;
        DurationNs durationNs2 = this.openDurationNs;
        int iHashCode5 = (iHashCode4 + (durationNs2 == null ? 0 : Long.hashCode(durationNs2.nanos))) * 31;
        DurationNs durationNs3 = this.activeDurationNs;
        int iHashCode6 = (iHashCode5 + (durationNs3 == null ? 0 : Long.hashCode(durationNs3.nanos))) * 31;
        DurationNs durationNs4 = this.closingDurationNs;
        int iHashCode7 = (iHashCode6 + (durationNs4 == null ? 0 : Long.hashCode(durationNs4.nanos))) * 31;
        ErrorInfo errorInfo = this.errorCode;
        // The last field is added without a trailing multiply, and the error contributes
        // Integer.hashCode of its code.
        return iHashCode7 + (errorInfo != null ? Integer.hashCode(errorInfo.code) : 0);
    }

    @Override
    public final String toString() {
        // The label reads CameraStateClosed and each field name carries a camera prefix; the id is
        // passed through Cyan3Model.format while the other fields use their own toString.
        return "CameraStateClosed(cameraId=" + Cyan3Model.format(this.cameraId) + ", cameraClosedReason=" + this.closedReason + ", cameraRetryCount=" + this.retryCount + ", cameraRetryDurationNs=" + this.retryDurationNs + ", cameraException=" + this.exception + ", cameraOpenDurationNs=" + this.openDurationNs + ", cameraActiveDurationNs=" + this.activeDurationNs + ", cameraClosingDurationNs=" + this.closingDurationNs + ", cameraErrorCode=" + this.errorCode + ")";
    }
}
