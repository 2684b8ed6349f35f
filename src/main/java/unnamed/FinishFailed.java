/*
 * A FinishOutcome that carries a failure reason, which cannot be null. Equality and hash code
 * depend only on that reason.
 */
package unnamed;

public final class FinishFailed implements FinishOutcome {
    public final FailureReason reason;

    public FinishFailed(FailureReason failureReason) {
        failureReason.getClass();
        this.reason = failureReason;
    }

    @Override
    public final boolean equals(Object obj) {
        // Reasons are compared with ==, so two outcomes are equal only when they hold the same
        // reason instance.
        return this == obj || ((obj instanceof FinishFailed) && this.reason == ((FinishFailed) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishFailed(reason=" + this.reason + ")";
    }
}
