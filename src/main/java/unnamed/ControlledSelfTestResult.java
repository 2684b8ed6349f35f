/*
 * Immutable self-test outcome that pairs a status with a reason, and compares and hashes by both
 * fields.
 */
package unnamed;

public final class ControlledSelfTestResult {
    public final SelfTestReason reason;
    public final SelfTestStatus status;

    public ControlledSelfTestResult(SelfTestStatus selfTestStatus, SelfTestReason selfTestReason) {
        this.status = selfTestStatus;
        this.reason = selfTestReason;
        // A Fail status must carry a reason other than None, and every other status must carry
        // None. For example, (Fail, None) is rejected, and so is a non-Fail status with a real
        // reason.
        if ((selfTestStatus == SelfTestStatus.Fail) != (selfTestReason != SelfTestReason.None)) {
            throw new IllegalArgumentException("Only failed self-test results may carry a reason".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlledSelfTestResult)) {
            return false;
        }
        ControlledSelfTestResult controlledSelfTestResult = (ControlledSelfTestResult) obj;
        if (this.status == controlledSelfTestResult.status && this.reason == controlledSelfTestResult.reason) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines status times 31 with reason, over the same two fields that equals
        // compares.
        return this.reason.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ControlledSelfTestResult(status=" + this.status + ", reason=" + this.reason + ')';
    }
}
